/*
 * Handles the confirm tap of a rename dialog for a saved video. It checks the typed name, renames
 * the file on disk, then reloads the videos from the fragment's selected folder and refreshes the
 * adapter. The view model's videos list serves as the source for the duplicate check and is the
 * list that gets replaced after a successful rename. The dialog stays open while a name is
 * rejected and is dismissed once a rename is attempted, whether it succeeds or fails.
 */
package app.download;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.reels.ui.VideoListAdapter;
import app.video.DownloadRepository;
import kotlin.io.FilesKt;
import app.files.FileShareHelper;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameClickListener implements View.OnClickListener {

   public final EditText nameInput;
   public final DownloadedVideosFragment fragment;
   public final TextInputLayout inputLayout;
   public final VideoFile video;
   public final Dialog dialog;

   public RenameClickListener(EditText nameInput, DownloadedVideosFragment fragment, TextInputLayout inputLayout, VideoFile video, Dialog dialog) {
      this.nameInput = nameInput;
      this.fragment = fragment;
      this.inputLayout = inputLayout;
      this.video = video;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Whitespace is trimmed before any check, so "  clip  " is tested and used as "clip", and a
      // name made only of spaces counts as empty.
      String name = StringsKt.trim((CharSequence) this.nameInput.getText().toString()).toString();
      byte empty;
      if(name.length() > 0) {
         empty = 0;
      } else {
         empty = 1;
      }

      DownloadedVideosFragment owner;
      VideoFile target;
      String path;
      File file;
      String parent;
      File renamed;
      // An empty name sets an error on the input layout and returns without touching the file or
      // closing the dialog.
      if(empty != 0) {
         this.inputLayout.setError("Name cannot be empty");
      } else {
         owner = this.fragment;
         DownloadRepository viewModel = owner.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
            throw null;
         }

         ArrayList videos = viewModel.videos;
         // Reject a name already used by another video, ignoring case
         if(videos == null || !videos.isEmpty()) {
            Iterator iterator = videos.iterator();

            while(iterator.hasNext()) {
               // Titles are matched ignoring case, so "Clip" is rejected when a video titled
               // "clip" exists, and the early return keeps the dialog open.
               if(StringsKt.equals(((VideoFile)iterator.next()).getTitle(), name, true)) {
                  this.inputLayout.setError("This name already exists");
                  return;
               }
            }
         }

         target = this.video;
         Uri uri = target.getUri();
         if(uri != null) {
            path = uri.getPath();
         } else {
            path = null;
         }

         // A video with no URI, or a URI with no path, fails this null check and throws before any
         // rename.
         Intrinsics.checkNotNull(path);
         file = new File(path);
         parent = file.getParent();
         // The new file stays in the old file's directory, named as name, a dot, then the old
         // file's extension.
         StringBuilder nameBuilder = (new StringBuilder()).append(name).append(".");
         // For /dir/clip.mp4 renamed to "party", the target is /dir/party.mp4; a file with no
         // extension gets a trailing dot, giving "party.".
         String extension = FilesKt.getExtension(file);
         nameBuilder.append(extension);
         String fileName = nameBuilder.toString();
         renamed = new File(parent, fileName);
         // File.renameTo returns false on failure instead of throwing, and the model's title and
         // URI change only when it returns true.
         if(file.renameTo(renamed)) {
            target.setTitle(name);
            Uri renamedUri = Uri.fromFile(renamed);
            target.setUri(renamedUri);
            owner = this.fragment;
            DownloadRepository repository;
            VideoListAdapter adapter;
            FragmentActivity activity;
            repository = owner.viewModel;
            if(repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            String folder = owner.selectedCategory;
            activity = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The list is reloaded from the folder rather than patched in place, so the adapter
            // gets entries that reflect the renamed file.
            repository.videos = FileShareHelper.loadVideos(activity, folder);
            adapter = owner.videoAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
               throw null;
            }

            repository = owner.viewModel;
            if(repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            ArrayList updatedVideos = repository.videos;
            adapter.setLocalVideos(updatedVideos);
            activity = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppHelpers.longToast(activity, "Video renamed successfully");
         } else {
            FragmentActivity activity = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            AppHelpers.longToast(activity, "Failed to rename video");
         }

         this.dialog.dismiss();
      }

   }
}
