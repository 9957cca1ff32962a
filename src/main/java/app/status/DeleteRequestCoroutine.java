/*
 * Asks the system to let the user confirm deleting a list of media uris. It builds a MediaStore
 * delete request from the fragment's activity, wraps its IntentSender in an IntentSenderRequest
 * and hands it to the fragment's result launcher. The body runs straight through without
 * suspending. The user's answer comes back to the callback registered with that launcher, not
 * here. create and invoke only rebuild the instance with the same fragment and list and then run
 * it.
 */
package app.status;

import android.content.IntentSender;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PreviewFragment fragment;
    /**
     * These uris go unchanged to createDeleteRequest, which accepts only MediaStore content uris.
     */
    public final ArrayList uris;

    public DeleteRequestCoroutine(PreviewFragment fragment, ArrayList uris, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uris = uris;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeleteRequestCoroutine(this.fragment, this.uris, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteRequestCoroutine coroutine = (DeleteRequestCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PreviewFragment previewFragment = this.fragment;
        // MediaStore.createDeleteRequest exists only from API 30, so this coroutine may only be
        // launched there. requireActivity throws if the fragment is no longer attached.
        IntentSender intentSender = MediaStore.createDeleteRequest(previewFragment.requireActivity().getContentResolver(), this.uris).getIntentSender();
        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
        // Launching opens the system confirmation prompt; deletion happens only if the user agrees
        // there.
        previewFragment.getResultLauncher().launch(request);
        return Unit.INSTANCE;
    }
}
