package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

/**
 * Same behaviour as HashTagFileIssueNotifier. The activity field is declared below the methods but
 * is still set by the constructor before any use.
 */
public final class HashTagFileIssueNotifierAlt extends g7.i implements n7.p_2 {
    public HashTagFileIssueNotifierAlt(OnlinePlayerActivity onlinePlayerActivity, e7.c_2 continuation2) {
        super(2, continuation2);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation2) {
        return new HashTagFileIssueNotifierAlt(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HashTagFileIssueNotifierAlt) create((z7.v_2) obj, (e7.c_2) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        com.bumptech.glide.e_2.l0(this.activity, "HashTag File Issue");
        return a7.x_2.a;
    }

    public final OnlinePlayerActivity activity;
}
