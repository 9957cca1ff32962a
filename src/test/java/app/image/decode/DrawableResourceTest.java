/*
 * Checks how DrawableResource sizes a drawable and what recycle does for a GIF drawable. With kind
 * 1, recycle must reach through GifDrawable to its GifFrameLoader and GifDecoder. It stops the
 * loader, drops its frames and callbacks, and hands the decoder's bitmap back to the bitmap pool.
 */
package app.image.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;

import app.gif.DelayTarget;
import app.gif.GifDrawable;
import app.gif.GifFrameLoader;
import app.gif.decode.GifDecoder;
import app.gif.decode.GifHeader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableResourceTest {
    @Test
    public void sizeIsFourBytesPerPixelAndAtLeastOne() {
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888));
        // A 10x5 ARGB_8888 bitmap takes 4 bytes per pixel, so 200 bytes. A ShapeDrawable has no
        // bitmap and is sized 1, never 0.
        assertEquals(10 * 5 * 4, new DrawableResource(drawable, 0).getSize());
        assertEquals(1, new DrawableResource(new ShapeDrawable(), 0).getSize());
    }

    @Test
    public void recycleOfGifReleasesFramesAndDecoderBuffers() {
        LruBitmapPool bitmapPool = new LruBitmapPool(1 << 20);
        GifDecoder decoder = new GifDecoder(new GifHeader(), new HeaderBinding(bitmapPool, new LruArrayPool()));
        // The decoder gets a bitmap and a byte block so that recycle has buffers to release; only
        // the bitmap pool's size is checked afterwards.
        decoder.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        decoder.block = new byte[16];
        GifFrameLoader loader = new GifFrameLoader(Glide.get(RuntimeEnvironment.getApplication()), decoder, 4, 4,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        GifDrawable drawable = new GifDrawable(loader);
        loader.callbacks.add(drawable);
        loader.started = true;
        loader.currentFrame = new DelayTarget(loader.handler, 0, 0);

        new DrawableResource(drawable, 1).recycle();
        assertTrue(drawable.isRecycled);
        assertTrue(loader.callbacks.isEmpty());
        assertNull(loader.frameBitmap);
        assertNull(loader.currentFrame);
        assertFalse(loader.started);
        assertNull(decoder.bitmap);
        // The pool started empty, so a non-zero size shows the decoder's bitmap was put into it.
        assertTrue(bitmapPool.getCurrentSize() > 0);
        assertTrue(loader.isCleared);
    }
}
