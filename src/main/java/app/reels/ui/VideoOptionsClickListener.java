package app.reels.ui;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.download.ActivityHost;
import app.download.ReelsActionCallback;
import app.download.ReelsDialogAction;
import app.download2.ActionHandler;
import app.util.AppHelpers;


import com.example.statussavourreels.Activity.Reels.Models.VideoFile;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 handles a row click, and any other mode opens the options popup over the view that was
 * clicked.
 */
public final class VideoOptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionHandler listener;
    public final VideoFile file;

    public VideoOptionsClickListener(ActionHandler listener, VideoFile file, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActionHandler actionHandler = this.listener;
                actionHandler.getClass();
                VideoFile videoFile = this.file;
                // When AppHelpers.allowClick() is false the click is ignored.
                if (AppHelpers.allowClick()) {
                    // The delegate must be an ActivityHost fragment attached to an activity.
                    // Otherwise requireActivity throws IllegalStateException.
                    ActivityHost activityHost = (ActivityHost) actionHandler.delegate;
                    Fragment fragment = activityHost;
                    ArrayList arrayList = new ArrayList();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.showInterstitial(activity, "INTERSTITIAL_DOWNLOAD", true, null, new ReelsActionCallback(fragment, arrayList, videoFile, 0), 26);
                    return;
                }
                return;
            default:
                // The popup is positioned from this view, so it must not be null.
                Intrinsics.checkNotNull(view);
                ActionHandler actionHandler2 = this.listener;
                actionHandler2.getClass();
                VideoFile videoFile2 = this.file;
                // As in mode 0, the delegate fragment must be attached, or requireActivity throws.
                ActivityHost activityHost2 = (ActivityHost) actionHandler2.delegate;
                FragmentActivity activityContext = activityHost2.requireActivity();
                // Inflate the popup layout directly inside this consolidated class
                View popupView = LayoutInflater.from(activityContext).inflate(com.example.statussavourreels.R.layout.popup_video_options, null, false);
                // missingId follows each lookup so the exception names the first button that is
                // absent from the popup layout.
                int missingId = com.example.statussavourreels.R.id.mbtnDelete;
                TextView textView = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnDelete);
                if (textView != null) {
                    missingId = com.example.statussavourreels.R.id.mbtnRename;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnRename);
                    if (textView2 != null) {
                        missingId = com.example.statussavourreels.R.id.mbtnShare;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnShare);
                        if (textView3 != null) {
                            // The root of the popup layout must itself be a CardView, or this cast
                            // fails.
                            CardView cardView = (CardView) popupView;
                            PopupWindow popupWindow = new PopupWindow(cardView, -2, -2, true);
                            popupWindow.setFocusable(true);
                            popupWindow.setBackgroundDrawable(null);
                            popupWindow.setElevation(5.0f);
                            int[] iArr = new int[2];
                            view.getLocationOnScreen(iArr);
                            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
                            // Centres the popup horizontally over the anchor. Example: anchor at x
                            // 100 and 40 wide, popup 120 wide, gives 100 - (120 - 40) / 2 = 60. y
                            // puts the popup's bottom edge at the anchor's top.
                            int x = iArr[0] - (size.getWidth() - view.getWidth()) / 2;
                            int y = iArr[1] - size.getHeight();
                            popupWindow.showAtLocation(view, 8388659, x, y);
                            popupWindow.showAsDropDown(view, 0, 0);

                            // The share, delete and rename buttons each get an action built with
                            // the popup window, the host and the video.
                            AppHelpers.onClick(textView3, new ReelsDialogAction(activityHost2, videoFile2, popupWindow));
                            AppHelpers.onClick(textView, new ReelsDialogAction(popupWindow, activityHost2, videoFile2, 1));
                            AppHelpers.onClick(textView2, new ReelsDialogAction(popupWindow, activityHost2, videoFile2, 2));
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(missingId)));
        }
    }
}
