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

import databinding.ActivityAppLanguageBinding;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 inflates and binds the language screen layout. Any other mode returns the "fromSplash"
 * launch extra, which is false when absent.
 */
public final class LanguageLayoutAction implements Function0<Object> {

    public final int mode;
    public final AppLanguageActivity activity;

    public LanguageLayoutAction(AppLanguageActivity appLanguageActivity, int i) {
        this.mode = i;
        this.activity = appLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                int i = AppLanguageActivity.FLAG_NONE;
                // Inflated with no parent and not attached, so the returned root becomes the
                // binding's root view.
                View inflate = activity.getLayoutInflater().inflate(2131558429, (ViewGroup) null, false);
                // i2 always holds the id of the lookup in progress, so a failed lookup reports
                // that view's name.
                int i2 = 2131362067;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362067);
                if (appCompatTextView != null) {
                    i2 = 2131362191;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362191);
                    if (frameLayout != null) {
                        i2 = 2131362292;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362292);
                        if (recyclerView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // This child must also be present for binding to succeed, even though
                            // it is not stored in the binding.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362856);
                            if (constraintLayout2 != null) {
                                return new ActivityAppLanguageBinding(constraintLayout, appCompatTextView, frameLayout, recyclerView);
                            }
                            i2 = 2131362856;
                        }
                    }
                }
                // Reached only when a required child is missing. The exception names that view's
                // resource entry.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int i3 = AppLanguageActivity.FLAG_NONE;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromSplash", false));
        }
    }
}
