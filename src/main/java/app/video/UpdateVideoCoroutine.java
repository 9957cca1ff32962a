package app.video;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import app.model.AdItem;

import kotlin.Unit;

/**
 * Hands the finished item to the repository's videoLiveData. DownloadFinishedAction launches it on
 * the main dispatcher.
 */
public final class UpdateVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadRepository owner;
    public final AdItem video;

    public UpdateVideoCoroutine(DownloadRepository downloadRepository, AdItem adItem, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadRepository;
        this.video = adItem;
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
        com.bumptech.glide.e_2.o0(result);
        DownloadRepository downloadRepository = this.owner;
        // This throws NullPointerException on a null owner before anything reaches the live data.
        downloadRepository.getClass();
        AdItem adItem = this.video;
        // A null item fails here, so the live data is never handed null.
        Intrinsics.checkNotNullParameter(adItem, "video");
        downloadRepository.videoLiveData.setValue(adItem);
        return Unit.INSTANCE;
    }
}
