/*
 * Checks that MediaUriLoader handles only content URIs of the media authority and rejects other
 * content providers and https URLs.
 */
package app.media.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaUriLoaderTest {
    @Test
    public void handlesMediaStoreUrisOnly() {
        // Only handles is called, so the two null constructor arguments are never used by this
        // test.
        MediaUriLoader loader = new MediaUriLoader(RuntimeEnvironment.getApplication(), null, null, InputStream.class);
        assertTrue(loader.handles(Uri.parse("content://media/external/images/media/7")));
        assertFalse(loader.handles(Uri.parse("content://com.example.files/7")));
        assertFalse(loader.handles(Uri.parse("https://example.com/a.jpg")));
    }
}
