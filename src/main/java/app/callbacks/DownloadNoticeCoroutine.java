package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;

import app.ads.SwitchLambda;

/**
 * Coroutine body with arity 2 that requests the "INTERSTITIAL_DOWNLOAD" interstitial for the
 * activity. It returns unit and never suspends.
 */
public final class DownloadNoticeCoroutine extends g7.i implements n7.p_2 {
    public final DownloadActivity activity;

    public DownloadNoticeCoroutine(DownloadActivity downloadActivity, e7.c_2 continuation) {
        super(2, continuation);
        this.activity = downloadActivity;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        return new DownloadNoticeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance bound to the given continuation and runs the body at once
        // with unit. The result of that run is dropped and unit returned.
        DownloadNoticeCoroutine coroutine = (DownloadNoticeCoroutine) create((z7.v_2) obj, (e7.c_2) continuation);
        a7.x_2 unit = a7.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        SwitchLambda previousAdLambda = new SwitchLambda(0);
        com.bumptech.glide.e_2.T(this.activity, "INTERSTITIAL_DOWNLOAD", previousAdLambda);
        return a7.x_2.a;
    }
}
