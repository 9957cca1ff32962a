/*
 * Pager adapter with a fixed list of two pages: an ImagesFragment at position 0 and a
 * VideosFragment at position 1. Both are created once, when the adapter is built, and
 * createFragment returns them unchanged.
 */
package app.reels;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ReelsPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public ReelsPagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragments = CollectionsKt.listOf(new Fragment[]{new ImagesFragment(), new VideosFragment()});
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
