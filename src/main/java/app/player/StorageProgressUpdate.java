/*
 * Runs a coroutine step that writes storage usage into the video quality screen's binding: a text
 * label with used and total values plus a progress bar scaled to them. The two Ref.LongRef holders
 * are shared with the code that created this lambda, and their values are read only when the body
 * runs. invoke builds a fresh copy through create and runs it at once.
 */
package app.player;

import app.callbacks.VideoQualityUiUpdater;
import app.databinding.VideoQualityBinding;

import android.widget.ProgressBar;
import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class StorageProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    
    @Override
    public final Object invokeSuspend ( final Object $result ) {
        ResultKt.throwOnFailure($result);

        long used = usedBytes.element;
        long total = totalBytes.element;

        VideoQualityBinding viewBinding = binding.binding;
        viewBinding.storageText.setText(used + " GB/ " + total + " GB");

        ProgressBar progressBar = viewBinding.storageProgress;
        // Both longs are narrowed to int; 12 used and 64 total give the text "12 GB/ 64 GB", a max
        // of 64 and a progress of 12.
        progressBar.setMax((int) total);
        progressBar.setProgress((int) used);

        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create ( Object value, Continuation completion ) {
        return new StorageProgressUpdate(this.binding, this.usedBytes, this.totalBytes, completion);
    }


    @Override
    public final Object invoke ( Object scope, Object completion ) {
        return ((StorageProgressUpdate) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    public final VideoQualityUiUpdater binding;
    public final Ref.LongRef usedBytes;
    public final Ref.LongRef totalBytes;

    public StorageProgressUpdate(final VideoQualityUiUpdater binding, final Ref.LongRef usedBytes,final Ref.LongRef totalBytes, Continuation completion ) {
        super(2,completion);
        this.binding = binding;
        this.usedBytes  = usedBytes ;
        this.totalBytes = totalBytes;
    }
}
