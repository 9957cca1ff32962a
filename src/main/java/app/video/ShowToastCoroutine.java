/*
 * Never suspends. invoke makes a new copy for the given scope and continuation, runs it at once
 * and returns Unit. The text is looked up from the owner's context on each run.
 */
package app.video;

import kotlin.coroutines.Continuation;

import android.content.Context;
import app.util.AppHelpers;

import com.example.statussavourreels.R;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Coroutine body that shows the localized file-downloaded text as a long toast in the repository's
 * context.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the context used for both the string lookup and the toast.
     */
    public final DownloadRepository owner;

    public ShowToastCoroutine(DownloadRepository downloadRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the scope value; only the owner and the continuation carry over.
        return new ShowToastCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the toast is tried.
        ResultKt.throwOnFailure(result);
        try {
            Context context = this.owner.context;
            String string = context.getString(R.string.file_downloaded);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppHelpers.longToast(context, string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
