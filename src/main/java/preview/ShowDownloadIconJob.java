package preview;

import a7.x_2;

import android.widget.ImageView;

import coroutines.context.c_2;

import coroutines.a_2;

import n7.p_2;

import z7.v_2;

/**
 * Coroutine body that makes one call on the holder's download icon. It never suspends, so it
 * finishes in a single step.
 */
public final class ShowDownloadIconJob extends g7.i implements p_2 {
    public final ThumbnailViewHolder holder;

    public ShowDownloadIconJob(ThumbnailViewHolder thumbnailViewHolder, c_2 continuation) {
        super(2, continuation);
        this.holder = thumbnailViewHolder;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new ShowDownloadIconJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so every run has its own continuation.
        return ((ShowDownloadIconJob) create((v_2) obj, (c_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        ImageView imageView = (ImageView) this.holder.binding.download;
        o7.i.d(imageView, "download");
        com.bumptech.glide.e_2.w0(imageView);
        return x_2.a;
    }
}
