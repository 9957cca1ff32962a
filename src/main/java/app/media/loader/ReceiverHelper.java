/*
 * A concrete BaseReceiverHelper built with a Context and a data class, used only through the
 * inherited build as a Glide loader factory. Every abstract hook is empty or returns zero.
 */
package app.media.loader;

import W4.c_2;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverHelper extends BaseReceiverHelper {
    public ReceiverHelper(Context context, Class type) {
        super(context, type);
    }

    // Only the loader factory role is used here; the other callbacks do nothing.
    @Override
    public void release() {
    }

    @Override
    public IntentFilter createFilter() {
        // The empty filter makes the inherited registerReceiver skip registration.
        return new IntentFilter();
    }

    @Override
    public int getSpanCount() {
        return 0;
    }

    @Override
    public int getSpanSize(int position) {
        return 0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void attachListener(c_2 listener) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReset() {
    }
}
