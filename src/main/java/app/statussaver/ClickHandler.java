/*
 * Handles three kinds of click, chosen by actionId: ids 0 and 1 switch between the standard and
 * business messenger variants, and any other id deletes a downloaded video and closes its dialog.
 * The variant ids write the shared IS_WHATSAPP_B_SELECTED flag through PrefsHelper, set
 * StatusViewModel.whatsAppSelected to its inverse and swap the check icons on two TextViews;
 * StatusSaverAction id 2 later reads the same flag to pick which package to launch. The delete
 * branch shortens the fragment's DownloadRepository list and then hands that list back to the
 * adapter.
 */
package app.statussaver;

import android.content.Context;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.reels.ui.VideoListAdapter;

import app.status2.PrefsHelper;
import statuses.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.R;

import app.download.DownloadedVideosFragment;
import app.util.AppHelpers;

import app.video.DownloadRepository;

import java.io.File;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because both View and Dialog implement it: ids 0 and 1 cast it to
     * a TextView, the delete branch casts it to a Dialog.
     */
    public final KeyEvent.Callback dialogOrView;
    public final int actionId;
    /**
     * A TextView for ids 0 and 1, a DownloadedVideosFragment for the delete branch.
     */
    public final Object secondaryView;
    /**
     * The StatusSaverActivity for ids 0 and 1, the VideoFile to delete otherwise.
     */
    public final Object target;

    public ClickHandler(Object target, Object secondaryView, KeyEvent.Callback dialogOrView, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.secondaryView = secondaryView;
        this.dialogOrView = dialogOrView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                // Opens the shared prefs only if no other path has; the null check after it throws
                // an UninitializedPropertyAccessException named prefs if they are still missing.
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                }
                SharedPreferences sharedPreferences = PrefsHelper.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Id 0 stores false and sets whatsAppSelected to TRUE, so the LiveData holds the
                // inverse of the stored business flag.
                sharedPreferences.edit().putBoolean("IS_WHATSAPP_B_SELECTED", false).apply();
                StatusViewModel viewModel = activity.viewModel;
                // The view model may still be null; the preference and the icons are updated
                // regardless.
                if (viewModel != null) {
                    viewModel.whatsAppSelected.setValue(Boolean.TRUE);
                }
                ((TextView) this.secondaryView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_green_check, 0, R.drawable.ic_whatsapp_s, 0);
                ((TextView) this.dialogOrView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_whatsapp_tick, 0, R.drawable.ic_whatsapp_s_b, 0);
                return;
            }
            case 1: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                }
                SharedPreferences sharedPreferences = PrefsHelper.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Mirror of id 0: stores true, sets whatsAppSelected to FALSE and moves the green
                // check to the other label.
                sharedPreferences.edit().putBoolean("IS_WHATSAPP_B_SELECTED", true).apply();
                StatusViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.whatsAppSelected.setValue(Boolean.FALSE);
                }
                ((TextView) this.secondaryView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_whatsapp_tick, 0, R.drawable.ic_whatsapp_s, 0);
                ((TextView) this.dialogOrView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_green_check, 0, R.drawable.ic_whatsapp_s_b, 0);
                return;
            }
            default: {
                VideoFile videoFile = (VideoFile) this.target;
                Uri uri = videoFile.getUri();
                String path;
                if (uri != null) {
                    path = uri.getPath();
                } else {
                    path = null;
                }
                // A VideoFile without a URI, or a URI without a path, makes checkNotNull throw a
                // NullPointerException before any file access.
                Intrinsics.checkNotNull(path);
                File file = new File(path);
                // If the file is already gone nothing is removed and no toast is shown, but the
                // dialog is still dismissed at the end of this branch.
                if (file.exists()) {
                    boolean deleted = file.delete();
                    DownloadedVideosFragment fragment = (DownloadedVideosFragment) this.secondaryView;
                    // A failed delete leaves the list untouched and shows the failure toast
                    // instead.
                    if (deleted) {
                        DownloadRepository viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                            throw null;
                        }
                        // Removing from the repository list first means the adapter receives the
                        // shortened list in setLocalVideos below.
                        viewModel.videos.remove(videoFile);
                        VideoListAdapter videoAdapter = fragment.videoAdapter;
                        if (videoAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                            throw null;
                        }
                        DownloadRepository repository = fragment.viewModel;
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                            throw null;
                        }
                        videoAdapter.setLocalVideos(repository.videos);
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        String string = fragment.getString(R.string.file_deleted);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppHelpers.longToast(requireActivity, string);
                    } else {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                        String failureMessage = fragment.getString(R.string.file_deletion_failed);
                        Intrinsics.checkNotNullExpressionValue(failureMessage, "getString(...)");
                        AppHelpers.longToast(hostActivity, failureMessage);
                    }
                }
                ((Dialog) this.dialogOrView).dismiss();
                return;
            }
        }
    }
}
