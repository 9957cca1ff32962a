package app.premium;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.ExitActivity;
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

import databinding.ActivityExitBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several exit-screen actions chosen by the index fixed at construction. Index 0
 * builds the view binding, and indexes 1, 2 and 3 navigate or close. Any other index opens
 * DownloadActivity.
 */
public final class ExitActivityAction implements Function0<Object> {
    public final int index;
    public final ExitActivity activity;

    public ExitActivityAction(final ExitActivity exitActivity, final int index) {
        this.index = index;
        this.activity = exitActivity;
    }

    @Override
    public final Object invoke() {
        Unit instance = Unit.INSTANCE;
        final ExitActivity exitActivity = this.activity;
        switch (index) {
            case 0: {
                // Inflates the exit screen and binds its views, failing on the first missing one.
                View view = exitActivity.getLayoutInflater().inflate(2131558431, null, false);
                // missingId is updated before each lookup, so when a lookup returns null the
                // exception names that view and not an earlier one. Views that are checked but not
                // passed to the binding are still required.
                int missingId = 2131361897;
                if ((TextView) ViewBindings.findChildViewById(view, 2131361897) != null) {
                    missingId = 2131361948;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361948) != null) {
                        missingId = 2131362071;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362071);
                        if (contentLayout != null) {
                            missingId = 2131362191;
                            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362191);
                            if (adFrame != null) {
                                missingId = 2131362192;
                                FrameLayout adFrameSecond = (FrameLayout) ViewBindings.findChildViewById(view, 2131362192);
                                if (adFrameSecond != null) {
                                    missingId = 2131362193;
                                    FrameLayout adFrameThird = (FrameLayout) ViewBindings.findChildViewById(view, 2131362193);
                                    if (adFrameThird != null) {
                                        missingId = 2131362210;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362210) != null) {
                                            missingId = 2131362234;
                                            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362234);
                                            if (actionLayout != null) {
                                                missingId = 2131362240;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362240) != null) {
                                                    // The inflated root must itself be a
                                                    // ConstraintLayout. Any other root type fails this
                                                    // cast with ClassCastException instead of producing
                                                    // the missing-view error.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = 2131362604;
                                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131362604);
                                                    if (labelText != null) {
                                                        missingId = 2131362672;
                                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131362672);
                                                        if (playerView != null) {
                                                            missingId = 2131362825;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362825) != null) {
                                                                missingId = 2131362857;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362857)
                                                                        != null) {
                                                                    missingId = 2131362946;
                                                                    TextView captionText = (TextView) ViewBindings.findChildViewById(view, 2131362946);
                                                                    if (captionText != null) {
                                                                        return new ActivityExitBinding(rootLayout, contentLayout, adFrame,
                                                                                adFrameSecond, adFrameThird, actionLayout, labelText, playerView,
                                                                                captionText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName throws Resources.NotFoundException if the ID is not a resource,
                // and that exception would replace the intended message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                if (!AppHelpers.isOnline(exitActivity)) {
                    // A dialog cannot be shown on a finishing or destroyed activity because its
                    // window is gone, so the dialog is skipped in that case. A null dialog is
                    // skipped too.
                    if (!exitActivity.isFinishing() && !exitActivity.isDestroyed()) {
                        Dialog dialog = exitActivity.exitDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } else {
                    // Set before leaving. ExitAdsCoroutine reads this flag, and the default branch
                    // of ExitActivityCallback clears it.
                    exitActivity.isNavigating = true;
                    exitActivity.startActivity(new Intent(exitActivity, OnlinePlayerActivity.class));
                    exitActivity.finish();
                }
                return instance;
            }
            case 2: {
                exitActivity.finish();
                return instance;
            }
            case 3: {
                // Closes every activity and terminates the process.
                exitActivity.finish();
                exitActivity.finishAffinity();
                System.exit(0);
                // System.exit does not return when it succeeds. The throw still ends the case, so
                // control can never fall through into default and open DownloadActivity.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default: {
                // Reached for any index other than 0 to 3. The empty Bundle adds no extras, and
                // finishing afterwards drops the exit screen from the back stack.
                Intent intent = new Intent(exitActivity, DownloadActivity.class);
                intent.putExtras(new Bundle());
                exitActivity.startActivity(intent);
                exitActivity.finish();
                return instance;
            }
        }
    }
}
