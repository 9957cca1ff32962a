package app.callbacks;

import app.databinding.VideoQualityBinding;
import app.player.VideoQualityLoader;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;

/**
 * Coroutine body that starts VideoQualityLoader in a scope built from z7.F_2.b. It wires in a
 * mode-1 VideoQualityUiUpdater so size updates reach this binding.
 */
public final class LaunchVideoQualityUpdates extends g7.i implements n7.p_2 {
    public final VideoQualityBinding binding;
    public final VideoQualityActivity activity;

    public LaunchVideoQualityUpdates(VideoQualityActivity videoQualityActivity, VideoQualityBinding videoQualityBinding, e7.c_2 continuation2) {
        super(2, continuation2);
        this.activity = videoQualityActivity;
        this.binding = videoQualityBinding;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation2) {
        return new LaunchVideoQualityUpdates(this.activity, this.binding, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchVideoQualityUpdates) create((z7.v_2) obj, (e7.c_2) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        VideoQualityUiUpdater videoQualityUiUpdater = new VideoQualityUiUpdater(this.binding, 1);
        VideoQualityActivity videoQualityActivity = this.activity;
        // The result of the launch call is not kept. This body returns Unit at once instead of
        // waiting for the loader.
        z7.x_2.m(z7.x_2.a(z7.F_2.b), null, 0, new VideoQualityLoader(videoQualityActivity, videoQualityUiUpdater, null), 3);
        return a7.x_2.a;
    }
}
