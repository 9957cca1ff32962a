/*
 * Routes page-change events from one pager listener to whatever classId selects: a download
 * screen's filter icon, a status screen's inline ad, a reels fragment's child pages, a d2.a_2
 * target, or a list of further listeners. target holds a different type for each id and is cast
 * inside each method, so the id and target given to the constructor must match or the first event
 * throws ClassCastException. The two-argument constructor takes any id; the no-argument one builds
 * an empty fan-out list under id 4.
 */
package app.callbacks;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.reels.ImagesFragment;
import app.reels.ReelsPagerAdapter;
import app.reels.StatusReelsFragment;
import app.reels.VideosFragment;

import app.databinding.DownloadActivityBinding;
import app.util.AppHelpers;
import bindings.StatusSaverBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeRouter extends e2.h_2 {
    /**
     * Selects the branch in each callback: 0 casts target to DownloadActivityBinding, 1 to
     * StatusSaverBinding, 2 to StatusReelsFragment, 3 to d2.a_2 and 4 to an ArrayList of e2.h_2
     * listeners.
     */
    public final int classId;
    public final Object target;

    public PageChangeRouter(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    // Forwards every page event to the callbacks held in the list
    public PageChangeRouter() {
        this.classId = 4;
        // The list starts empty; 3 is only the initial capacity, and an ArrayList grows past it.
        this.target = new ArrayList<>(3);
    }

    // Page scroll state changed
    @Override
    public void a(int state) {
        Object target = this.target;
        // Ids 0, 1 and 2 ignore scroll-state changes; id 3 calls c(false) on its target whatever
        // the state is.
        switch (this.classId) {
            case 1:
            case 2:
                return;
            case 3:
                ((d2.a_2) target).c(false);
                return;
            case 4:
                try {
                    // ArrayList's iterator fails fast, so a listener that adds or removes entries
                    // while this loop runs makes the next step throw; that is rethrown as
                    // IllegalStateException with a clearer message.
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((e2.h_2) it.next()).a(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    // Page scrolled
    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        Object target = this.target;
        // Only the list id forwards scroll offsets; ids 0 and 3 reach the default branch and drop
        // them, as do 1 and 2.
        switch (this.classId) {
            case 1:
            case 2:
                return;
            case 4:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((e2.h_2) it.next()).b(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    // Page selected
    @Override
    public final void c(int position) {
        Object target = this.target;
        switch (this.classId) {
            case 0: {
                AppCompatImageView ivFilter = ((DownloadActivityBinding) target).ivFilter;
                Intrinsics.checkNotNullExpressionValue(ivFilter, "ivFilter");
                // Example: selecting page 0 or page 2 makes ivFilter visible, and only page 1
                // hides it.
                if (position == 1) {
                    AppHelpers.gone(ivFilter);
                    return;
                } else {
                    AppHelpers.visible(ivFilter);
                    return;
                }
            }
            case 1: {
                RelativeLayout inlineAd = ((StatusSaverBinding) target).inlineAd;
                Intrinsics.checkNotNullExpressionValue(inlineAd, "inlineAd");
                // Only page 2 hides inlineAd; every other page shows it.
                if (position == 2) {
                    AppHelpers.gone(inlineAd);
                    return;
                } else {
                    AppHelpers.visible(inlineAd);
                    return;
                }
            }
            case 2:
                try {
                    // Looks up the child fragment at the selected position and pushes the parent's
                    // current items into it, so the page shows the items held at the moment of
                    // selection. Any exception from the lookup, the casts or the push is printed
                    // and the call ends; a fragment of another type is passed over silently.
                    Fragment fragment = (Fragment) ((ReelsPagerAdapter) ((StatusReelsFragment) target).adapter.getValue()).fragments.get(position);
                    if (fragment instanceof ImagesFragment) {
                        ((ImagesFragment) fragment).showImages(((StatusReelsFragment) target).items);
                        return;
                    } else if (fragment instanceof VideosFragment) {
                        ((VideosFragment) fragment).showVideos(((StatusReelsFragment) target).items);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                ((d2.a_2) target).c(false);
                return;
            // Ids 4 and above forward the selected position to each listener in the list, in list
            // order.
            default:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((e2.h_2) it.next()).c(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
