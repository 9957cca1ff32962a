/*
 * Holds a deferred action for the preview screen, run through invoke and chosen by kind. Kind 0
 * shares the file and kind 1 opens the package-choice sharing flow through a kind-1 WtsActionTask.
 * Any other value starts a background coroutine on the fragment's lifecycle scope. Both share
 * paths do nothing when the name is null, and both parse the stored uri text with Uri.parse. The
 * three-argument constructor always produces kind 2, the background path.
 */
package app.status;

import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.status2.ShareFileAction;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteActionTask implements kotlin.jvm.functions.Function0<Object> {
    public final String name;
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the background branch.
     */
    public final int kind;
    public final PreviewFragment fragment;
    public final String uriText;

    public DeleteActionTask(String name, PreviewFragment fragment, String uriText, int kind) {
        this.kind = kind;
        this.name = name;
        this.fragment = fragment;
        this.uriText = uriText;
    }

    @Override
    public final Object invoke() {
        String name = this.name;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String uriText = this.uriText;
        PreviewFragment previewFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (name != null) {
                    FragmentActivity activity = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Uri.parse does not validate the text, so malformed text still yields a Uri;
                    // the not-null check only guards the return value.
                    Uri uri = Uri.parse(uriText);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    AppHelpers.runNow(new ShareFileAction(name, activity, uri, 0));
                }
                return unit;
            case 1:
                if (this.name != null) {
                    FragmentActivity activity = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FragmentManager parentFragmentManager = previewFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    Uri uri = Uri.parse(uriText);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    // Passes the activity, the parent fragment manager, the name and the uri in
                    // the slot order WtsActionTask kind 1 expects: owner, target, value, extra.
                    AppHelpers.runNow(new WtsActionTask(activity, parentFragmentManager, this.name, uri, 1));
                }
                return unit;
            default:
                // API level 30 and above use StatusMediaScanner with both strings, while older
                // levels use StatusValidator with only the name. Both run on the IO dispatcher
                // inside the fragment's lifecycle scope, so they are cancelled when that lifecycle
                // is destroyed.
                if (Build.VERSION.SDK_INT >= 30) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(previewFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatusMediaScanner(previewFragment, null, name, uriText));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(previewFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatusValidator(previewFragment, name, null));
                }
                return unit;
        }
    }

    /**
     * The kind is fixed at 2, so invoke always takes the background branch.
     */
    public DeleteActionTask(PreviewFragment fragment, String name, String uriText) {
        this.kind = 2;
        this.fragment = fragment;
        this.name = name;
        this.uriText = uriText;
    }
}
