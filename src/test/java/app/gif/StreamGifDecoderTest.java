package app.gif;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamGifDecoderTest {
    private static final byte[] GIF = "GIF89a\u0001\u0000\u0001\u0000\u0000\u0000\u0000".getBytes();
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0, 0, 0};

    @Test
    public void handlesGifHeaderOnlyWhileAnimationIsEnabled() throws Exception {
        ArrayList parsers = new ArrayList();
        parsers.add(new DefaultImageHeaderParser());
        StreamGifDecoder decoder = new StreamGifDecoder(parsers, null, new LruArrayPool());
        Options options = new Options();
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), options));
        assertFalse(decoder.handles(new ByteArrayInputStream(PNG), options));
        options.set(GifOptions.disableAnimation, Boolean.TRUE);
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), options));
    }
}
