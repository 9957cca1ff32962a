/*
 * Handles clicks in a popup menu of sort options by reordering the video list held by the
 * activity's DownloadRepository. On each click it reads the repository from the activity, builds a
 * new sorted list with a VideoComparator chosen by the menu item, empties and refills the
 * repository's own ArrayList, and then calls update(). The list is changed in place, so anything
 * holding that ArrayList sees the new order. The activity's downloadRepository must be set before
 * a sort item is clicked.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.sort.VideoComparator;
import app.video.DownloadRepository;
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DownloadMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Only the activity is stored. The repository is read from it at click time, so whichever
     * repository the activity holds at that moment is the one that gets sorted.
     */
    public final DownloadActivity activity;

    public DownloadMenuItemClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    // Each sort menu item re-sorts the downloaded videos with its own comparator
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // A null item makes this Kotlin runtime check throw before any ID is read.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        DownloadActivity downloadActivity = this.activity;
        // Each of the six sort IDs maps to its own comparator code, 2 through 7, in the order
        // sort_name_az, sort_name_za, sort_date_new, sort_date_old, sort_size_large,
        // sort_size_small. The codes are interpreted inside VideoComparator.
        if (itemId == R.id.sort_name_az) {
            DownloadRepository downloadRepository = downloadActivity.downloadRepository;
            // If the activity has not assigned a repository yet, the click ends with Kotlin's
            // UninitializedPropertyAccessException. The throw null after that call is never
            // reached, because the call always throws.
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                throw null;
            }
            ArrayList videos = downloadRepository.videos;
            // sortedWith returns a new list and leaves videos untouched. That is why the sort must
            // come before clear(): if the list were cleared first, there would be nothing to sort
            // and it would end up empty.
            List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(2));
            // The same ArrayList instance is cleared and refilled rather than replaced, so
            // references to downloadRepository.videos held elsewhere stay in step.
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sorted);
            // This is called only after the refill, so whatever update() does sees the complete
            // reordered list rather than a cleared one.
            downloadRepository.update();
            // Returning true tells PopupMenu that the click was handled.
            return true;
        }
        if (itemId == R.id.sort_name_za) {
            DownloadRepository downloadRepository = downloadActivity.downloadRepository;
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                throw null;
            }
            ArrayList videos = downloadRepository.videos;
            List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(3));
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sorted);
            downloadRepository.update();
            return true;
        }
        if (itemId == R.id.sort_date_new) {
            DownloadRepository downloadRepository = downloadActivity.downloadRepository;
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                throw null;
            }
            ArrayList videos = downloadRepository.videos;
            List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(4));
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sorted);
            downloadRepository.update();
            return true;
        }
        if (itemId == R.id.sort_date_old) {
            DownloadRepository downloadRepository = downloadActivity.downloadRepository;
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                throw null;
            }
            ArrayList videos = downloadRepository.videos;
            List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(5));
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sorted);
            downloadRepository.update();
            return true;
        }
        if (itemId == R.id.sort_size_large) {
            DownloadRepository downloadRepository = downloadActivity.downloadRepository;
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
                throw null;
            }
            ArrayList videos = downloadRepository.videos;
            List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(6));
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sorted);
            downloadRepository.update();
            return true;
        }
        // Any ID outside the six sort items returns false. The click is reported as not handled
        // and the list is left unchanged.
        if (itemId != R.id.sort_size_small) {
            return false;
        }
        DownloadRepository downloadRepository = downloadActivity.downloadRepository;
        if (downloadRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
            throw null;
        }
        ArrayList videos = downloadRepository.videos;
        List sorted = CollectionsKt.sortedWith(videos, new VideoComparator(7));
        downloadRepository.videos.clear();
        downloadRepository.videos.addAll(sorted);
        downloadRepository.update();
        return true;
    }
}
