package app.status;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.statussavourreels.R;

/**
 * Shows the folder-not-found toast on the fragment's activity.
 */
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
        com.bumptech.glide.e_2.o0(result);
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run while it is added.
        FragmentActivity activity = fragment.requireActivity();
        o7.i.d(activity, "requireActivity(...)");
        String string = fragment.getString(R.string.folder_not_found);
        o7.i.d(string, "getString(...)");
        com.bumptech.glide.e_2.l0(activity, string);
        return a7.x_2.a;
    }
}
