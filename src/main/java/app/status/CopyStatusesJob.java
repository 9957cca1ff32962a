/*
 * Copies a list of status documents in the background. When run, it takes the fragment's activity
 * and starts one separate coroutine on the IO dispatcher for each document, each running
 * AutoSaveStatus on that document. The job returns as soon as every save has been launched and
 * does not wait for any of them to finish.
 */
package app.status;

import androidx.fragment.app.FragmentActivity;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import java.util.Iterator;
import java.util.List;

import app.status2.AutoSaveStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class CopyStatusesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StatusFragment fragment;
    public final List<ParcelableDocument> statuses;

    public CopyStatusesJob(StatusFragment statusFragment, List<ParcelableDocument> list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = statusFragment;
        this.statuses = list;
    }


    /**
     * Makes a fresh job with the same fragment and list for the given continuation; the value
     * argument is ignored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CopyStatusesJob(this.fragment, this.statuses, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and runs its body at once with Unit as the incoming
        // result.
        return ((CopyStatusesJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The activity is read once before the loop, so every save gets the same activity; this
        // throws if the fragment is not attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Iterator<ParcelableDocument> it = this.statuses.iterator();
        while (it.hasNext()) {
            // Each save gets its own new scope on the IO dispatcher, not the fragment's lifecycle
            // scope, so saves keep running after the fragment goes away; an empty list launches
            // nothing.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoSaveStatus(requireActivity, it.next(), null));
        }
        return Unit.INSTANCE;
    }
}
