package app.video;

import dispatch.MainDispatcherHolder;

import functions.FoldFunction;

import async.CoroutineBuilders;
import async.DispatcherProvider;

import scheduling.DefaultDispatcher;

import model.AdItem;

import lang.Unit;

/**
 * Two-argument callback whose arguments are cast to String and otherwise unused. Each call
 * launches UpdateVideoCoroutine on a main-dispatcher scope.
 */
public final class DownloadFinishedAction implements FoldFunction {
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
        DefaultDispatcher defaultDispatcher = DispatcherProvider.INSTANCE;
        CoroutineBuilders.launch(CoroutineBuilders.createScope(MainDispatcherHolder.INSTANCE), null, 0, new UpdateVideoCoroutine(this.owner, this.video, null), 3);
        return Unit.INSTANCE;
    }
}
