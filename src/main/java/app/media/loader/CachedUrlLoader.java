package app.media.loader;

import D0.B_2;

import D2.c_2;

import L2.g_2;
import L2.h_2;

import R2.i;
import R2.p_2;
import R2.q_2;
import R2.r_2;
import R2.s_2;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

/**
 * Loader that accepts any model, reuses an equal url instance held in the model cache when there
 * is one, and fetches it with HttpUrlFetcher.
 */
public final class CachedUrlLoader implements s_2 {
    public static final g_2 TIMEOUT;
    public final c_2 cache;

    static {
        // The value stored under this key is handed to HttpUrlFetcher as its timeout in
        // milliseconds.
        TIMEOUT = g_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }

    public CachedUrlLoader(c_2 modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final boolean a(Object obj) {
        // Accepts every model, but b casts it to i, so a model of another type fails there with
        // ClassCastException.
        return true;
    }

    @Override
    public final r_2 b(Object obj, int width, int height, h_2 options) {
        i url = (i) obj;
        i cached;
        c_2 modelCache = this.cache;
        if (modelCache != null) {
            // Reuse an equal url instance from the cache, or remember this one.
            q_2 key = q_2.a(url);
            B_2 lruCache = (p_2) modelCache.b;
            cached = (i) lruCache.a(key);
            // The lookup key is offered back to the shared static pool, so access to the pool is
            // synchronized.
            ArrayDeque keyPool = q_2.b;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            if (cached == null) {
                // A fresh key is built because the first one has already gone back to the pool.
                lruCache.d(q_2.a(url), url);
            } else {
                url = cached;
            }
        }
        cached = url;
        return new r_2(cached, new HttpUrlFetcher(cached, ((Integer) options.c(TIMEOUT)).intValue()));
    }
}
