// Stand-in for Glide's GifDrawable: only the members GifFrameLoader and DrawableResource touch
// (state.loader, loopCount, maxLoops, isRecycled, stop) plus what a Drawable must implement.
package app.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable implements FrameCallback {
    public final State state;
    public int loopCount;
    /** -1 loops without limit. */
    public int maxLoops = -1;
    public boolean isRecycled;
    public boolean isRunning;

    public GifDrawable(GifFrameLoader loader) {
        this.state = new State(loader);
    }

    public static final class State {
        public final GifFrameLoader loader;

        public State(GifFrameLoader loader) {
            this.loader = loader;
        }
    }

    /** Stops playback and unsubscribes from the frame loader. */
    public void stop() {
        this.isRunning = false;
        this.state.loader.callbacks.remove(this);
    }

    @Override
    public void draw(Canvas canvas) {
        GifFrameLoader loader = this.state.loader;
        Bitmap frame = loader.currentFrame != null ? loader.currentFrame.bitmap : loader.frameBitmap;
        if (frame != null && !this.isRecycled) {
            canvas.drawBitmap(frame, null, getBounds(), null);
        }
    }

    /**
     * Ignored here; Glide's GifDrawable sets the alpha on the paint it draws frames with.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * Ignored here; Glide sets the filter on its frame paint.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
