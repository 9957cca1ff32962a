package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

/**
 * Coroutine body that hands the activity and the fixed text "HashTag File Issue" to a helper. It
 * does nothing else and returns Unit without suspending.
 */
public final class HashTagFileIssueNotifier extends g7.i implements n7.p_2 {
    public final OnlinePlayerActivity activity;

    public HashTagFileIssueNotifier(OnlinePlayerActivity onlinePlayerActivity, e7.c_2 continuation2) {
        super(2, continuation2);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation2) {
        return new HashTagFileIssueNotifier(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HashTagFileIssueNotifier) create((z7.v_2) obj, (e7.c_2) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        com.bumptech.glide.e_2.l0(this.activity, "HashTag File Issue");
        return a7.x_2.a;
    }
}
