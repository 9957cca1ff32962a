package app.callbacks;

import app.ads.SwitchLambda;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;

/**
 * Coroutine body that loads the "NATIVE_QUALITY" native ad with layout 2131558645 into the
 * activity's adContainer. It also passes a SwitchLambda built from the activity with selector 12.
 */
public final class NativeQualityAdLoader extends g7.i implements n7.p_2 {
    public final VideoQualityActivity activity;

    public NativeQualityAdLoader(VideoQualityActivity videoQualityActivity, e7.c_2 continuation2) {
        super(2, continuation2);
        this.activity = videoQualityActivity;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation2) {
        return new NativeQualityAdLoader(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeQualityAdLoader) create((z7.v_2) obj, (e7.c_2) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        int i2 = VideoQualityActivity.DEFAULT_FLAG;
        VideoQualityActivity videoQualityActivity = this.activity;
        // App.isInitialized is read once, when this runs. A later change does not affect this
        // request.
        com.bumptech.glide.e_2.W(videoQualityActivity, videoQualityActivity, "NATIVE_QUALITY", 2131558645, videoQualityActivity.getBinding().adContainer, com.bumptech.glide.e_2.I(videoQualityActivity), App.isInitialized, true, new SwitchLambda(videoQualityActivity, 12));
        return a7.x_2.a;
    }
}
