/*
 * Coroutine body that asks the Android media scanner to index a downloaded file, found from the
 * item's directory and name, using the repository's application context. A DownloadFinishedAction
 * for the same repository and item is wrapped in a MediaScanListener and passed to the scan
 * request. The body finishes in one call and never suspends.
 */
package app.video;

import kotlin.coroutines.Continuation;

import android.app.Application;
import android.media.MediaScannerConnection;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import app.model.DownloadItem;

import app.player.MediaScanListener;
import kotlin.ResultKt;

import kotlin.Unit;

public final class ScanMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadRepository owner;
    public final DownloadItem video;

    public ScanMediaCoroutine(DownloadRepository downloadRepository, DownloadItem downloadItem, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadRepository;
        this.video = downloadItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanMediaCoroutine(this.owner, this.video, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a new instance for the given scope and continuation, runs it at once with
        // Unit, and returns Unit whatever happens inside.
        ScanMediaCoroutine scanMediaCoroutine = (ScanMediaCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scanMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A one-element array, because scanFile takes an array of paths.
        String[] paths = new String[1];
        DownloadItem downloadItem = this.video;
        DownloadRepository downloadRepository = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            Application application = downloadRepository.context;
            File file = new File(downloadItem.directory, downloadItem.name);
            paths[0] = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(paths[0], "getAbsolutePath(...)");
            DownloadFinishedAction downloadFinishedAction = new DownloadFinishedAction(downloadRepository, downloadItem);
            // Throws if the application context is null; the catch below prints that and swallows
            // it.
            Intrinsics.checkNotNullParameter(application, "<this>");
            // No MIME types are passed for the single path.
            MediaScannerConnection.scanFile(application, paths, null, new MediaScanListener(downloadFinishedAction));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
