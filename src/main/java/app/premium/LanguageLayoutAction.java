/*
 * No-argument function for AppLanguageActivity whose mode, fixed at construction, picks what
 * invoke returns. Mode 0 inflates the language screen layout and binds its done button, ad frame
 * and language list into an ActivityAppLanguageBinding, throwing if a required view is absent. Any
 * other mode reads the "fromSplash" intent extra as a Boolean. Each mode-0 call inflates a new
 * view tree.
 */
package app.premium;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.statussavourreels.Activity.AppLanguageActivity;
import com.example.statussavourreels.R;

import databinding.ActivityAppLanguageBinding;
import kotlin.jvm.functions.Function0;

public final class LanguageLayoutAction implements Function0<Object> {

    public final int mode;
    public final AppLanguageActivity activity;

    public LanguageLayoutAction(AppLanguageActivity appLanguageActivity, int mode) {
        this.mode = mode;
        this.activity = appLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // The null parent with attachToRoot false returns the tree detached, for the
                // caller to attach.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_app_language, (ViewGroup) null, false);
                // missingId always holds the id of the lookup in progress, so a failed lookup reports
                // that view's name.
                int missingId = R.id.done_button;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.done_button);
                if (appCompatTextView != null) {
                    missingId = R.id.ad_frame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
                    if (frameLayout != null) {
                        missingId = R.id.language_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.language_recycler);
                        if (recyclerView != null) {
                            // The layout root itself must be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // top_bar is required but not kept: the binding takes only the root
                            // and the three views found above.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar);
                            if (constraintLayout2 != null) {
                                return new ActivityAppLanguageBinding(constraintLayout, appCompatTextView, frameLayout, recyclerView);
                            }
                            missingId = R.id.top_bar;
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name, so the message
                // identifies the missing view exactly.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Every mode other than 0 ends here; the result is false when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromSplash", false));
        }
    }
}
