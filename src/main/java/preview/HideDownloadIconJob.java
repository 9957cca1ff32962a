/*
 * Coroutine body that hides the download icon of one thumbnail row. Each run builds a fresh copy
 * bound to the same holder and then executes its single step.
 */
package preview;


import android.widget.ImageView;
import app.util.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class HideDownloadIconJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailViewHolder holder;

    public HideDownloadIconJob(ThumbnailViewHolder thumbnailViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = thumbnailViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideDownloadIconJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideDownloadIconJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        ImageView imageView = (ImageView) this.holder.binding.download;
        Intrinsics.checkNotNullExpressionValue(imageView, "download");
        // This changes a view, so the job must run on the main thread.
        AppHelpers.gone(imageView);
        return Unit.INSTANCE;
    }
}
