package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

/**
 * Coroutine body that requests the "INTERSTITIAL_REELS" interstitial. It passes an
 * InterstitialCallback built from the activity with selector 4, and returns Unit without
 * suspending.
 */
public final class InterstitialReelsLoader extends g7.i implements n7.p_2 {
    public final OnlinePlayerActivity activity;

    public InterstitialReelsLoader(OnlinePlayerActivity onlinePlayerActivity, e7.c_2 continuation2) {
        super(2, continuation2);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation2) {
        return new InterstitialReelsLoader(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialReelsLoader) create((z7.v_2) obj, (e7.c_2) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        OnlinePlayerActivity onlinePlayerActivity = this.activity;
        com.bumptech.glide.e_2.k0(onlinePlayerActivity, "INTERSTITIAL_REELS", false, null, new InterstitialCallback(onlinePlayerActivity, 4), 24);
        return a7.x_2.a;
    }
}
