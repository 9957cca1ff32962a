/*
 * Supplies the pages of a ViewPager2 through FragmentStateAdapter. The fragment manager and
 * lifecycle are passed straight to the base class.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.download.DownloadedVideosFragment;
import app.download.DownloaderScreen;

/**
 * Two-page adapter: position 0 is DownloadedVideosFragment and 1 is DownloaderScreen.
 */
public final class ReelsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public ReelsPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every call returns a new fragment instance. Nothing is cached here, so the base adapter
        // decides when a page gets created again.
        switch (position) {
            case 0:
                return new DownloadedVideosFragment();

            case 1:
                return new DownloaderScreen();

            default:
                throw new IllegalStateException("Unexpected position " + position);
        }
    }

    @Override
    public final int getItemCount() {
        // Must match the cases in createFragment(). Any other position throws IllegalStateException.
        return 2;
    }
}
