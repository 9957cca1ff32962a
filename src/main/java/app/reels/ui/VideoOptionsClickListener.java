/*
 * Handles the two click targets of a downloaded-video row, both of which cast the handler's
 * delegate to DownloadedVideosFragment. Mode 0 is the row tap: throttled by AppHelpers.allowClick,
 * it shows the download interstitial with a ReelsActionCallback for the file. Any other mode is
 * the menu button: it inflates the options popup, places it centered above the tapped view, and
 * wires the share, delete and rename buttons to ReelsDialogAction instances. A popup layout
 * missing any of those buttons throws NullPointerException.
 */
package app.reels.ui;

import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.download.DownloadedVideosFragment;
import app.download.ReelsActionCallback;
import app.download.ReelsDialogAction;
import app.download2.ActionHandler;
import app.util.AppHelpers;


import com.example.statussavourreels.Activity.Reels.Models.VideoFile;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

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
                // A click within a second of the previous one is ignored.
                if (AppHelpers.allowClick()) {
                    // The delegate must be an DownloadedVideosFragment fragment attached to an activity.
                    // Otherwise requireActivity throws IllegalStateException.
                    DownloadedVideosFragment activityHost = (DownloadedVideosFragment) actionHandler.delegate;
                    Fragment fragment = activityHost;
                    // An empty list is handed to the callback along with the fragment and file.
                    ArrayList urls = new ArrayList();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.showInterstitial(activity, "INTERSTITIAL_DOWNLOAD", true, null, new ReelsActionCallback(fragment, urls, videoFile, 0), 26);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNull(view);
                ActionHandler popupHandler = this.listener;
                popupHandler.getClass();
                VideoFile popupVideo = this.file;
                DownloadedVideosFragment popupHost = (DownloadedVideosFragment) popupHandler.delegate;
                // Unlike mode 0 this path is not throttled, and requireActivity throws
                // IllegalStateException if the fragment is not attached.
                FragmentActivity activityContext = popupHost.requireActivity();
                // Inflate the popup layout directly inside this consolidated class
                View popupView = LayoutInflater.from(activityContext).inflate(com.example.statussavourreels.R.layout.popup_video_options, null, false);
                // missingId tracks the button being looked up, so the exception names the first
                // one absent.
                int missingId = com.example.statussavourreels.R.id.mbtnDelete;
                TextView deleteButton = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnDelete);
                if (deleteButton != null) {
                    missingId = com.example.statussavourreels.R.id.mbtnRename;
                    TextView renameButton = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnRename);
                    if (renameButton != null) {
                        missingId = com.example.statussavourreels.R.id.mbtnShare;
                        TextView shareButton = (TextView) ViewBindings.findChildViewById(popupView, com.example.statussavourreels.R.id.mbtnShare);
                        if (shareButton != null) {
                            CardView cardView = (CardView) popupView;
                            PopupWindow popupWindow = new PopupWindow(cardView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            popupWindow.setFocusable(true);
                            popupWindow.setBackgroundDrawable(null);
                            popupWindow.setElevation(5.0f);
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            // An unshown view has no measured size, so the popup is measured
                            // unconstrained first to learn its natural width and height.
                            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
                            // Centers the popup horizontally over the view and puts its bottom at
                            // the view's top; for example, a view at (100, 500) and 40 wide with a
                            // 200 by 150 popup gives x 20 and y 350.
                            int x = location[0] - (size.getWidth() - view.getWidth()) / 2;
                            int y = location[1] - size.getHeight();
                            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, x, y);
                            popupWindow.showAsDropDown(view, 0, 0);

                            // Each button gets the fragment, the file and this popup; delete and
                            // rename are told apart by the trailing 1 and 2.
                            AppHelpers.onClick(shareButton, new ReelsDialogAction(popupHost, popupVideo, popupWindow));
                            AppHelpers.onClick(deleteButton, new ReelsDialogAction(popupWindow, popupHost, popupVideo, 1));
                            AppHelpers.onClick(renameButton, new ReelsDialogAction(popupWindow, popupHost, popupVideo, 2));
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(missingId)));
        }
    }
}
