package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.sort.VideoComparator;
import app.video.DownloadRepository;
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup menu listener that re-sorts the downloaded videos. Six item IDs each map to one
 * VideoComparator mode, 2 through 7 in the order checked.
 */
public final class DownloadMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadActivity activity;

    public DownloadMenuItemClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    // Each sort menu item re-sorts the downloaded videos with its own comparator
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = DownloadActivity.DEFAULT_FLAG;
        o7.i.e(menuItem, "item");
        // Each branch repeats the same null check, sort, refill and update, differing only in
        // comparator mode. Keep the branches in step when changing one of them.
        int itemId = menuItem.getItemId();
        DownloadActivity downloadActivity = this.activity;
        if (itemId == R.id.sort_name_az) {
            DownloadRepository downloadRepository = downloadActivity.appAds;
            // If the repository field is still null, a helper is called with the name
            // "videoDownloaderViewModel" and the method ends by throwing. No sort happens in that
            // case.
            if (downloadRepository == null) {
                o7.i.j("videoDownloaderViewModel");
                throw null;
            }
            ArrayList arrayList = downloadRepository.videos;
            // The sorted result is built from videos before clear() runs. Clearing first would
            // leave nothing to sort. The same ArrayList is then refilled, so holders of that
            // reference see the new order.
            List sortedWith = b7.j.S0(new VideoComparator(2), arrayList);
            downloadRepository.videos.clear();
            downloadRepository.videos.addAll(sortedWith);
            // update() runs only after the list has been fully refilled.
            downloadRepository.update();
            return true;
        }
        if (itemId == R.id.sort_name_za) {
            DownloadRepository downloadRepository2 = downloadActivity.appAds;
            if (downloadRepository2 == null) {
                o7.i.j("videoDownloaderViewModel");
                throw null;
            }
            ArrayList arrayList2 = downloadRepository2.videos;
            List sortedWith2 = b7.j.S0(new VideoComparator(3), arrayList2);
            downloadRepository2.videos.clear();
            downloadRepository2.videos.addAll(sortedWith2);
            downloadRepository2.update();
            return true;
        }
        if (itemId == R.id.sort_date_new) {
            DownloadRepository downloadRepository3 = downloadActivity.appAds;
            if (downloadRepository3 == null) {
                o7.i.j("videoDownloaderViewModel");
                throw null;
            }
            ArrayList arrayList3 = downloadRepository3.videos;
            List sortedWith3 = b7.j.S0(new VideoComparator(4), arrayList3);
            downloadRepository3.videos.clear();
            downloadRepository3.videos.addAll(sortedWith3);
            downloadRepository3.update();
            return true;
        }
        if (itemId == R.id.sort_date_old) {
            DownloadRepository downloadRepository4 = downloadActivity.appAds;
            if (downloadRepository4 == null) {
                o7.i.j("videoDownloaderViewModel");
                throw null;
            }
            ArrayList arrayList4 = downloadRepository4.videos;
            List sortedWith4 = b7.j.S0(new VideoComparator(5), arrayList4);
            downloadRepository4.videos.clear();
            downloadRepository4.videos.addAll(sortedWith4);
            downloadRepository4.update();
            return true;
        }
        if (itemId == R.id.sort_size_large) {
            DownloadRepository downloadRepository5 = downloadActivity.appAds;
            if (downloadRepository5 == null) {
                o7.i.j("videoDownloaderViewModel");
                throw null;
            }
            ArrayList arrayList5 = downloadRepository5.videos;
            List sortedWith5 = b7.j.S0(new VideoComparator(6), arrayList5);
            downloadRepository5.videos.clear();
            downloadRepository5.videos.addAll(sortedWith5);
            downloadRepository5.update();
            return true;
        }
        // Any other ID leaves the list untouched and returns false, so the click is not consumed.
        if (itemId != R.id.sort_size_small) {
            return false;
        }
        DownloadRepository downloadRepository6 = downloadActivity.appAds;
        if (downloadRepository6 == null) {
            o7.i.j("videoDownloaderViewModel");
            throw null;
        }
        ArrayList arrayList6 = downloadRepository6.videos;
        List sortedWith6 = b7.j.S0(new VideoComparator(7), arrayList6);
        downloadRepository6.videos.clear();
        downloadRepository6.videos.addAll(sortedWith6);
        downloadRepository6.update();
        return true;
    }
}
