/*
 * Shows a toast with the folder_not_found string from the fragment's activity. The body does no
 * suspending work. invoke makes a fresh instance through create, executes it at once and returns
 * Unit.
 */
package app.status;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.util.AppHelpers;

import com.example.statussavourreels.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PreviewFragment fragment;

    public ShowMessageCoroutine(PreviewFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowMessageCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here before any UI work.
        ResultKt.throwOnFailure(result);
        // requireActivity and getString both need the fragment to be attached; on a detached
        // fragment they throw IllegalStateException and no toast appears.
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String string = fragment.getString(R.string.folder_not_found);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // AppHelpers.toast receives the activity as its context along with the already resolved
        // text.
        AppHelpers.toast(activity, string);
        return Unit.INSTANCE;
    }
}
