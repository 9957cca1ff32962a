/*
 * Checks that AnimatedImageDecoder accepts a ByteBuffer only when its WebP header marks the image
 * as animated.
 */
package app.image.decode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedImageDecoderTest {
    /**
     * Builds a 32-byte RIFF/WEBP buffer with a VP8X chunk and writes flags at offset 20, the VP8X
     * flags byte. In the WebP container format, 0x02 is the animation bit of that byte.
     */
    private static byte[] webp(int flags) {
        byte[] b = new byte[32];
        System.arraycopy("RIFF".getBytes(), 0, b, 0, 4);
        System.arraycopy("WEBPVP8X".getBytes(), 0, b, 8, 8);
        b[20] = (byte) flags;
        return b;
    }

    @Test
    public void handlesAnimatedWebpBufferOnly() throws Exception {
        ArrayList parsers = new ArrayList();
        parsers.add(new DefaultImageHeaderParser());
        AnimatedImageDecoder decoder = new AnimatedImageDecoder(new HeaderBinding(parsers, null), 0);
        assertTrue(decoder.handles(ByteBuffer.wrap(webp(0x02)), new Options()));
        assertFalse(decoder.handles(ByteBuffer.wrap(webp(0x00)), new Options()));
    }
}
