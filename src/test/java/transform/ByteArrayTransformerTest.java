/*
 * Checks ByteArrayTransformer under Robolectric: a transformer built with kind 1 turns a GIF
 * drawable resource into exactly the bytes its decoder holds, while IDENTITY returns the resource
 * it was given.
 */
package transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ByteArrayTransformerTest {
    @Test
    public void gifKindCopiesDecoderBytesAndIdentityKeepsResource() {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 7};
        // A dynamic proxy stands in for the decoder: getData wraps the seven test bytes in a
        // ByteBuffer and every other call gives null, so those seven bytes are the only expected
        // output.
        GifDecoder decoder = (GifDecoder) Proxy.newProxyInstance(GifDecoder.class.getClassLoader(),
                new Class[] {GifDecoder.class}, (proxy, method, args) ->
                        method.getName().equals("getData") ? ByteBuffer.wrap(gif) : null);
        GifDrawable drawable = new GifDrawable(RuntimeEnvironment.getApplication(), decoder, new CenterCrop(),
                1, 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        Resource original = new SimpleResource<>(drawable);
        assertArrayEquals(gif, (byte[]) new ByteArrayTransformer(1).transform(original, new Options()).get());
        // assertSame rather than assertEquals: IDENTITY must hand back the very same object, not
        // an equal copy.
        assertSame(original, ByteArrayTransformer.IDENTITY.transform(original, new Options()));
    }
}
