/*
 * Serves as a shared base whose two untyped fields, state and host, change meaning with the
 * constructor used, and each method casts them to the types it expects. The (Context, Class) form
 * feeds build, which makes this a Glide ModelLoaderFactory producing MediaUriLoader. The
 * no-argument form backs clearState with SparseIntArray fields, and the w_2 form backs receiver
 * registration, where state holds the current g_2. wrapMenuItem keeps a cache of menu-item
 * wrappers, and countRows with getLeadingOffset pack items into rows using the subclass's
 * getSpanSize. Calling a method whose fields were set up by a different constructor fails with
 * ClassCastException.
 */
package app.media.loader;

import D0.g_2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import W4.c_2;
import W4.o_2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.MenuItem;

import h.w_2;

import java.io.File;
import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public abstract class BaseReceiverHelper implements ModelLoaderFactory {
    /**
     * Depending on the constructor this is a Context, a SparseIntArray, or null; registerReceiver
     * and unregister replace it with the current g_2 receiver or null.
     */
    public Object state;
    /**
     * Depending on the constructor this is an ArrayList of o_2, a Class, a SparseIntArray or a
     * w_2; wrapMenuItem may also fill it with a SimpleArrayMap.
     */
    public Object host;

    public BaseReceiverHelper(Context context) {
        this.state = context;
    }

    /**
     * Fills host with count new o_2 instances; a count of zero or less leaves the list empty.
     */
    public BaseReceiverHelper(int count) {
        host = new ArrayList();
        for (int i = 0; i < count; i++) {
            ((ArrayList) host).add(new o_2());
        }
    }

    public BaseReceiverHelper(Context context, Class type) {
        state = context;
        host = type;
    }

    public BaseReceiverHelper() {
        state = new SparseIntArray();
        this.host = new SparseIntArray();
    }

    /**
     * State stays null, so unregister does nothing until registerReceiver has stored a receiver.
     */
    public BaseReceiverHelper(w_2 delegate) {
        host = delegate;
    }

    /**
     * Gives the fraction of length covered from start, for example value 30, start 10 and length
     * 40 give 0.5; a zero length gives NaN or an infinity from float division.
     */
    public static float computeProgress(int value, int start, int length) {
        return ((float) (value - start)) / ((float) length);
    }

    public abstract void release();

    /**
     * The IllegalArgumentException from unregistering a receiver the context does not know is
     * swallowed, and state is cleared either way, so a second call does nothing.
     */
    public void unregister() {
        g_2 receiver = (g_2) this.state;
        if (receiver != null) {
            try {
                ((w_2) this.host).k.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered.
            }
            this.state = null;
        }
    }

    public abstract IntentFilter createFilter();

    public abstract int getSpanCount();

    /**
     * Needs state to be a Context; each SupportMenuItem is wrapped once, and the wrapper is cached
     * by that item so repeated calls return the same wrapper, while other items pass through
     * unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) menuItem;
            if (this.host == null) {
                this.host = new SimpleArrayMap(0);
            }
            SimpleArrayMap wrappers = (SimpleArrayMap) this.host;
            MenuItem wrapped = (MenuItem) wrappers.get(menuItem);
            if (wrapped == null) {
                wrapped = new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) this.state, supportItem);
                wrappers.put(supportItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Packs the span sizes of the items before position into rows of spanCount and returns the row
     * the item at position lands in; for example, with spanCount 3 and sizes 2, 2, 1, position 2
     * gives sum 2 after item 0, overflow at item 1 (row 1, sum 2), and then 2 + 1 is not above 3,
     * so the result is 1.
     */
    public int countRows(int position, int spanCount) {
        int leadingOffset = getSpanSize(position);
        int row = 0;
        int sum = 0;
        int i = 0;
        while (i < position) {
            int spanSize = getSpanSize(i);
            sum += spanSize;
            if (sum == spanCount) {
                row += 1;
                i += 1;
                sum = 0;
            } else if (sum > spanCount) {
                sum = spanSize;
                row += 1;
                i += 1;
            } else {
                i += 1;
            }
        }
        // If the item at position does not fit in the space left, it wraps to one more row.
        return sum + leadingOffset > spanCount ? row + 1 : row;
    }

    /**
     * Returns the span column where the item at count starts, using the same packing as countRows;
     * for example, with spanCount 4 and sizes 1, 2 before it, the offset is 3, so a size-1 item
     * gives 3 and a size-2 item gives 0 because it wraps.
     */
    public int getLeadingOffset(int count, int spanCount) {
        int tailSize = getSpanSize(count);
        // A full-width item always starts a row.
        if (tailSize == spanCount) {
            return 0;
        }
        int offset = 0;
        int i = 0;
        while (i < count) {
            int spanSize = getSpanSize(i);
            offset += spanSize;
            if (offset == spanCount) {
                offset = 0;
                i += 1;
            } else if (offset > spanCount) {
                offset = spanSize;
                i += 1;
            } else {
                i += 1;
            }
        }
        if (tailSize + offset <= spanCount) {
            return offset;
        }
        return 0;
    }

    public abstract int getSpanSize(int position);

    /**
     * Needs the (Context, Class) constructor: it asks Glide for loaders from File and from Uri to
     * the data class in host, and combines them in a MediaUriLoader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        Class<File> loadType = File.class;
        Class type = (Class) this.host;
        ModelLoader fileLoader = factory.build(loadType, type);
        ModelLoader uriLoader = factory.build(Uri.class, type);
        return new MediaUriLoader((Context) this.state, fileLoader, uriLoader, type);
    }

    @Override
    public void teardown() {
    }

    /**
     * Needs the no-argument constructor; only state is cleared, and host keeps its entries.
     */
    public void clearState() {
        ((SparseIntArray) this.state).clear();
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void attachListener(c_2 listener);

    public abstract void onDestroy();

    /**
     * Unregistering first keeps at most one registration of this helper's receiver; after that
     * state is null, so each registration gets a new g_2 built with this helper.
     */
    public void registerReceiver() {
        unregister();
        IntentFilter filter = createFilter();
        // An empty filter registers nothing, and state stays null.
        if (filter.countActions() != 0) {
            if (((g_2) this.state) == null) {
                this.state = new g_2(this, 1);
            }
            ((w_2) this.host).k.registerReceiver((g_2) this.state, filter);
        }
    }

    public abstract void onPause();

    public abstract void onReset();
}
