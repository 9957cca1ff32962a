package app.ads2;

import com.example.statussavourreels.Ads.App;

/**
 * Coroutine body that passes the App, the key "INTERSTITIAL_RESERVE" and PrefsUpdateAction(app, 7)
 * to one call, then finishes without suspending.
 */
public final class InterstitialReserveCoroutine extends g7.i implements n7.p_2 {
    public final App app;

    public InterstitialReserveCoroutine(App app, e7.c_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        return new InterstitialReserveCoroutine(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        com.bumptech.glide.e_2.H(this.app, "INTERSTITIAL_RESERVE", new PrefsUpdateAction(this.app, 7));
        return a7.x_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InterstitialReserveCoroutine) create(obj, (e7.c_2) continuation)).invokeSuspend(a7.x_2.a);
    }
}
