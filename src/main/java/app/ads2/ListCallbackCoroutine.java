package app.ads2;

import app.download.ReelsActionCallback;

import java.util.List;

/**
 * Coroutine body that passes the list to the ReelsActionCallback once and finishes without
 * suspending, so the callback runs in whatever context the coroutine is launched in.
 */
public final class ListCallbackCoroutine extends g7.i implements n7.p_2 {
    public final ReelsActionCallback callback;
    public final List items;

    public ListCallbackCoroutine(ReelsActionCallback reelsActionCallback, List list, e7.c_2 continuation) {
        super(2, continuation);
        this.callback = reelsActionCallback;
        this.items = list;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        return new ListCallbackCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        this.callback.invoke(this.items);
        return a7.x_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListCallbackCoroutine) create(obj, (e7.c_2) continuation)).invokeSuspend(a7.x_2.a);
    }
}
