/*
 * Coroutine body that publishes a finished DownloadItem to the repository's videoLiveData. invoke
 * makes a new instance and runs it at once; the body never suspends and returns Unit.
 * DownloadFinishedAction launches it on the main dispatcher.
 */
package app.video;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import app.model.DownloadItem;
import kotlin.ResultKt;

import kotlin.Unit;

public final class UpdateVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadRepository owner;
    public final DownloadItem video;

    public UpdateVideoCoroutine(DownloadRepository downloadRepository, DownloadItem downloadItem, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadRepository;
        this.video = downloadItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateVideoCoroutine(this.owner, this.video, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateVideoCoroutine updateVideoCoroutine = (UpdateVideoCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateVideoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadRepository downloadRepository = this.owner;
        // getClass here only acts as a null check on the owner, throwing before the item is used.
        downloadRepository.getClass();
        DownloadItem downloadItem = this.video;
        // A null item throws before the LiveData is changed.
        Intrinsics.checkNotNullParameter(downloadItem, "video");
        // setValue must run on the main thread and notifies active observers right away.
        downloadRepository.videoLiveData.setValue(downloadItem);
        return Unit.INSTANCE;
    }
}
