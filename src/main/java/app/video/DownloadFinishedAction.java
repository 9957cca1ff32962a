package app.video;



import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;

import kotlinx.coroutines.CoroutineDispatcher;

import app.model.DownloadItem;

import kotlin.Unit;

/**
 * Two-argument callback whose arguments are cast to String and otherwise unused. Each call
 * launches UpdateVideoCoroutine on a main-dispatcher scope.
 */
public final class DownloadFinishedAction implements Function2<Object, Object, Object> {
    public final DownloadRepository owner;
    public final DownloadItem video;

    public DownloadFinishedAction(DownloadRepository downloadRepository, DownloadItem downloadItem) {
        this.owner = downloadRepository;
        this.video = downloadItem;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-null argument that is not a String throws ClassCastException here.
        String firstText = (String) first;
        String secondText = (String) second;
        CoroutineDispatcher defaultDispatcher = DispatcherPool.background;
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherPool.main), null, 0, new UpdateVideoCoroutine(this.owner, this.video, null), 3);
        return Unit.INSTANCE;
    }
}
