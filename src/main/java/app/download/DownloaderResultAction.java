/*
 * Callback that refreshes the list of local videos on DownloadedVideosFragment when given a
 * result. Both branches read the fragment's view model and adapter fields, which must be set
 * before invoke runs. The view model's videos list is state shared between them. Kind 0 replaces
 * that list and then hands the new one to the adapter, while other kinds hand the existing list
 * over unchanged.
 */
package app.download;

import app.model.DownloadItem;
import androidx.fragment.app.FragmentActivity;
import app.reels.ui.VideoListAdapter;
import app.video.DownloadRepository;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import app.files.FileShareHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reloads saved videos from the fragment's folder when given a non-null DownloadItem. Any other
 * kind takes a Boolean and, when true, only pushes the current list to the adapter.
 */
public final class DownloaderResultAction implements Function1<Object, Object> {

   public final int kind;
   /**
    * The fragment's view model, selected category and adapter are read afresh on every call, not
    * captured when this action is built.
    */
   public final DownloadedVideosFragment fragment;

   public DownloaderResultAction(DownloadedVideosFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object unit;
      switch(this.kind) {
      case 0:
         DownloadItem item = (DownloadItem)value;
         // Reload the saved videos from the folder and refresh the list
         if(item != null) {
            DownloadedVideosFragment owner = this.fragment;
            DownloadRepository viewModel;
            String folder;
            FragmentActivity activity;
            VideoListAdapter adapter;
            viewModel = owner.viewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            // The old list is cleared before it is replaced, so any other holder of that same list
            // instance also sees it emptied.
            viewModel.videos.clear();
            viewModel = owner.viewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            // The category is read when the callback runs, so changing it beforehand changes which
            // folder loadVideos reads.
            folder = owner.selectedCategory;
            activity = owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            viewModel.videos = FileShareHelper.loadVideos(activity, folder);
            adapter = owner.videoAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
               throw null;
            }

            viewModel = owner.viewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            ArrayList videos = viewModel.videos;
            adapter.setLocalVideos(videos);
            viewModel = owner.viewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            viewModel.videos.isEmpty();
         }

         unit = Unit.INSTANCE;
         return unit;
      default:
         // The value is cast to Boolean and unboxed, so a null or non-Boolean argument throws;
         // false leaves the adapter untouched.
         if(((Boolean)value).booleanValue()) {
            DownloadedVideosFragment owner = this.fragment;
            VideoListAdapter adapter;
            DownloadRepository viewModel;
            adapter = owner.videoAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
               throw null;
            }

            viewModel = owner.viewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
               throw null;
            }

            // The list is passed as it is, with no reload from storage, so the adapter shows
            // whatever the view model holds right now.
            ArrayList videos = viewModel.videos;
            adapter.setLocalVideos(videos);
         }

         unit = Unit.INSTANCE;
         return unit;
      }
   }
}
