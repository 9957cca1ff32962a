package app.media.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loader that accepts any model, reuses an equal url instance held in the model cache when there
 * is one, and fetches it with HttpUrlFetcher.
 */
public final class CachedUrlLoader implements ModelLoader {
    public static final Option TIMEOUT;
    public final ModelCache cache;

    static {
        // The value stored under this key is handed to HttpUrlFetcher as its timeout in
        // milliseconds.
        TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    }

    public CachedUrlLoader(ModelCache modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model, but buildLoadData casts it to GlideUrl, so a model of another type fails there with
        // ClassCastException.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        GlideUrl cached;
        ModelCache modelCache = this.cache;
        if (modelCache != null) {
            // Reuse an equal url instance from the cache, or remember this one.
            cached = (GlideUrl) modelCache.get(url, 0, 0);
            if (cached == null) {
                modelCache.put(url, 0, 0, url);
            } else {
                url = cached;
            }
        }
        cached = url;
        return new ModelLoader.LoadData(cached, new HttpUrlFetcher(cached, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
