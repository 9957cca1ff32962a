/*
 * Checks that CachedUrlLoader hands back the first GlideUrl it cached for any equal URL, so
 * sourceKey is the very first instance. It also checks that the fetcher yields an InputStream.
 */
package app.media.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachedUrlLoaderTest {
    @Test
    public void equalUrlReusesTheFirstCachedInstance() {
        CachedUrlLoader loader = new CachedUrlLoader(new ModelCache(10));
        GlideUrl first = new GlideUrl("https://example.com/a.jpg");
        GlideUrl second = new GlideUrl("https://example.com/a.jpg");
        assertSame(first, loader.buildLoadData(first, 10, 10, new Options()).sourceKey);
        // second equals first by URL but is a different object. The different requested size, 20
        // rather than 10, does not stop the cached instance coming back.
        ModelLoader.LoadData data = loader.buildLoadData(second, 20, 20, new Options());
        assertSame(first, data.sourceKey);
        assertEquals(java.io.InputStream.class, data.fetcher.getDataClass());
    }
}
