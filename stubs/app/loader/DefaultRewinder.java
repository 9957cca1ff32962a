// Stand-in for Glide's DataRewinderRegistry.DefaultRewinder (private in Glide): hands back the same
// data object, which needs no rewinding.
package app.loader;

import com.bumptech.glide.load.data.DataRewinder;

public final class DefaultRewinder implements DataRewinder {
    private final Object data;

    public DefaultRewinder(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return this.data;
    }

    @Override
    public void cleanup() {
    }
}
