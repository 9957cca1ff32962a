/*
 * Runs one of five zero-argument actions for ExitActivity, chosen by the index fixed at
 * construction. Index 0 inflates the exit layout and returns its ActivityExitBinding, throwing if
 * a required view is absent. Index 1 opens the online player when the device is online and
 * otherwise shows the activity's exit dialog. Index 2 only closes the screen, index 3 ends the
 * whole process, and any other index opens the downloads screen. The actions read the activity's
 * exitDialog and write its isNavigating flag, which ExitAdsCoroutine checks and
 * ExitActivityCallback index 1 clears.
 */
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
import com.example.statussavourreels.R;

import databinding.ActivityExitBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitActivityAction implements Function0<Object> {
    /**
     * Picks the branch in invoke; a caller needing a different action must build its own instance
     * with a different index.
     */
    public final int index;
    /**
     * The screen every action reads from or acts on; actions 1 to 4 all end up finishing it or
     * leaving it open with a dialog.
     */
    public final ExitActivity activity;

    public ExitActivityAction(final ExitActivity exitActivity, final int index) {
        this.index = index;
        this.activity = exitActivity;
    }

    @Override
    public final Object invoke() {
        // Cases 1, 2 and the default return this Unit; case 0 returns the binding instead, and
        // case 3 never returns normally.
        Unit instance = Unit.INSTANCE;
        final ExitActivity exitActivity = this.activity;
        switch (index) {
            case 0: {
                // Inflates the exit screen and binds its views, failing on the first missing one.
                View view = exitActivity.getLayoutInflater().inflate(R.layout.activity_exit, null, false);
                // missingId is updated before each lookup, so the exception names the first absent
                // view in this fixed order; with exit_title present but exit_bottom_bar absent,
                // for instance, the message names exit_bottom_bar.
                int missingId = R.id.exit_title;
                // Several views, this title among them, are only checked for presence and are not
                // kept in the binding, yet removing any of them from the layout still makes
                // binding fail.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.exit_title) != null) {
                    missingId = R.id.exit_bottom_bar;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exit_bottom_bar) != null) {
                        missingId = R.id.exit_reels_button;
                        ConstraintLayout reelsButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exit_reels_button);
                        if (reelsButton != null) {
                            missingId = R.id.ad_frame;
                            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
                            if (adFrame != null) {
                                missingId = R.id.dl_ad_container;
                                FrameLayout dlAdContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dl_ad_container);
                                if (dlAdContainer != null) {
                                    missingId = R.id.ss_bottom_frame;
                                    FrameLayout ssBottomFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ss_bottom_frame);
                                    if (ssBottomFrame != null) {
                                        missingId = R.id.vq_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.vq_label) != null) {
                                            missingId = R.id.exit_cancel_button;
                                            ConstraintLayout cancelButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exit_cancel_button);
                                            if (cancelButton != null) {
                                                missingId = R.id.btn_view;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_view) != null) {
                                                    // The root cast happens only after the earlier
                                                    // checks pass; a root that is not a ConstraintLayout
                                                    // throws ClassCastException here, not the
                                                    // missing-view error.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = R.id.exit_quit_button;
                                                    TextView quitButton = (TextView) ViewBindings.findChildViewById(view, R.id.exit_quit_button);
                                                    if (quitButton != null) {
                                                        missingId = R.id.exit_player_view;
                                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.exit_player_view);
                                                        if (playerView != null) {
                                                            missingId = R.id.exit_message;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.exit_message) != null) {
                                                                missingId = R.id.screen_toolbar;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.screen_toolbar)
                                                                        != null) {
                                                                    missingId = R.id.exit_downloads_button;
                                                                    TextView downloadsButton = (TextView) ViewBindings.findChildViewById(view, R.id.exit_downloads_button);
                                                                    if (downloadsButton != null) {
                                                                        // Only nine views reach the binding, in constructor
                                                                        // parameter order; swapping two arguments of the
                                                                        // same type, such as the three FrameLayouts, would
                                                                        // still compile but bind the wrong views.
                                                                        return new ActivityExitBinding(rootLayout, reelsButton, adFrame,
                                                                                dlAdContainer, ssBottomFrame, cancelButton, quitButton, playerView,
                                                                                downloadsButton);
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
                // Reached only when some lookup returned null; getResourceName turns the numeric
                // id into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // The branch depends on connectivity: offline stays on this screen with a dialog,
                // online leaves for the player.
                if (!AppHelpers.isOnline(exitActivity)) {
                    // A dialog shown on a finishing or destroyed activity can fail with a window
                    // token error, so the dialog is skipped in those states.
                    if (!exitActivity.isFinishing() && !exitActivity.isDestroyed()) {
                        // If the activity has not created exitDialog yet, nothing is shown and the
                        // tap has no visible effect.
                        Dialog dialog = exitActivity.exitDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } else {
                    // Set before starting the next screen, so ExitAdsCoroutine sees navigation
                    // under way if it runs after this point.
                    exitActivity.isNavigating = true;
                    exitActivity.startActivity(new Intent(exitActivity, OnlinePlayerActivity.class));
                    // Finishing after startActivity removes the exit screen, so going back from
                    // the player does not return here.
                    exitActivity.finish();
                }
                return instance;
            }
            case 2: {
                // Closes only this screen; other activities and the process stay alive.
                exitActivity.finish();
                return instance;
            }
            case 3: {
                // Closes every activity and terminates the process.
                exitActivity.finish();
                // finishAffinity also ends the activities below this one in the task with the same
                // affinity; System.exit then stops the process itself.
                exitActivity.finishAffinity();
                System.exit(0);
                // System.exit does not return, so this throw is never reached; it gives the case
                // an ending statement so control cannot fall into the default branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default: {
                // Any index outside 0 to 3 lands here, opening downloads and closing the exit
                // screen.
                Intent intent = new Intent(exitActivity, DownloadActivity.class);
                intent.putExtras(new Bundle());
                exitActivity.startActivity(intent);
                exitActivity.finish();
                return instance;
            }
        }
    }
}
