/*
 * Drives GifFrameLoader by hand with a three-frame decoder. loadNextFrame requests the frame after
 * the shown one, and onFrameReady swaps that frame in and schedules the next. A frame that arrives
 * while the loader is stopped is parked until it starts again. Fields such as started, nextFrame,
 * currentFrame and pendingFrame are set and read directly, so the test relies on their package
 * visibility.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.gif.decode.GifDecoder;
import app.gif.decode.GifFrame;
import app.gif.decode.GifHeader;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifFrameLoaderTest {
    /**
     * Builds a 4x4 loader whose first-frame bitmap is a fresh ARGB_8888 bitmap.
     */
    static GifFrameLoader newLoader(GifDecoder decoder) {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        return new GifFrameLoader(glide, decoder, 4, 4, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    /**
     * Three frames with delays of 100, 200 and 300 ms; only the first delay is checked below.
     */
    static GifDecoder newDecoder() {
        GifHeader header = new GifHeader();
        header.frameCount = 3;
        header.frames.add(new GifFrame(100));
        header.frames.add(new GifFrame(200));
        header.frames.add(new GifFrame(300));
        return new GifDecoder(header, null);
    }

    @Test
    public void loadsOneFrameAheadUsingTheShownFrameDelay() {
        GifDecoder decoder = newDecoder();
        GifFrameLoader loader = newLoader(decoder);
        assertEquals(4, loader.frameWidth);
        loader.started = true;
        long now = SystemClock.uptimeMillis();

        loader.loadNextFrame();
        assertEquals(0, decoder.currentFrameIndex);
        DelayTarget first = loader.nextFrame;
        assertEquals(0, first.index);
        // Robolectric's paused clock does not move between these calls, so the first frame is due
        // at exactly now.
        assertEquals(now, first.targetTime);
        // A request is in flight, so a second call does not advance.
        loader.loadNextFrame();
        assertEquals(0, decoder.currentFrameIndex);

        first.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        loader.onFrameReady(first);
        assertSame(first, loader.currentFrame);
        // Once a real frame is shown, the first-frame bitmap is dropped. Frame 1 is then due at
        // now plus frame 0's delay: now + 100.
        assertNull(loader.frameBitmap);
        assertEquals(1, loader.nextFrame.index);
        assertEquals(now + 100, loader.nextFrame.targetTime);
    }

    @Test
    public void frameArrivingWhileStoppedIsHeldAndShownOnRestart() {
        GifDecoder decoder = newDecoder();
        GifFrameLoader loader = newLoader(decoder);
        DelayTarget frame = new DelayTarget(loader.handler, 0, 0);
        frame.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        loader.onFrameReady(frame);
        assertSame(frame, loader.pendingFrame);
        assertNull(loader.currentFrame);

        loader.started = true;
        loader.loadNextFrame();
        assertSame(frame, loader.currentFrame);
        assertNull(loader.pendingFrame);
    }
}
