package app.video;



import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineDispatcher;

import app.model.AdItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Two-argument callback whose arguments are cast to String and otherwise unused. Each call
 * launches UpdateVideoCoroutine on a main-dispatcher scope.
 */
public final class DownloadFinishedAction implements Function2<Object, Object, Object> {
    public final DownloadRepository owner;
    public final AdItem video;

    public DownloadFinishedAction(DownloadRepository downloadRepository, AdItem adItem) {
        this.owner = downloadRepository;
        this.video = adItem;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-null argument that is not a String throws ClassCastException here.
        String firstText = (String) first;
        String secondText = (String) second;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateVideoCoroutine(this.owner, this.video, null));
        return Unit.INSTANCE;
    }
}
