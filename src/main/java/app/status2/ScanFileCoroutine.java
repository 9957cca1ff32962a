/*
 * Asks the Android media scanner to index one file by its absolute path, so that the file becomes
 * visible to MediaStore readers such as galleries. invoke builds a fresh instance, runs
 * invokeSuspend and returns Unit. The scan itself completes asynchronously, after invokeSuspend
 * has already returned.
 */
package app.status2;

import android.media.MediaScannerConnection;

import androidx.fragment.app.FragmentActivity;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import kotlin.ResultKt;

public final class ScanFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final File file;

    public ScanFileCoroutine(FragmentActivity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ScanFileCoroutine(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ScanFileCoroutine scanFileCoroutine = (ScanFileCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        scanFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String absolutePath = this.file.getAbsolutePath();
        // A null mime-type array lets the scanner infer the type from the file extension;
        // completion is reported to the MediaScanListener.
        MediaScannerConnection.scanFile(this.activity, new String[]{absolutePath}, null, new MediaScanListener(2));
        return Unit.INSTANCE;
    }
}
