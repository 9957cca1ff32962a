/*
 * Glide resource that wraps either any drawable or a GifDrawable, as chosen by kind. In GIF mode
 * it reaches through the drawable's state into the frame loader and its decoder. getSize estimates
 * the memory held, and initialize warms the current bitmap with prepareToDraw. recycle, in GIF
 * mode only, stops the animation and returns the frame bitmap, the frame targets and the decoder's
 * arrays to their pools. get hands out a new drawable from the constant state whenever one exists.
 */
package app.image.decode;

import app.gif.decode.GifDecoder;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.gif.FrameTarget;
import app.gif.GifDrawable;
import app.gif.GifFrameLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.util.Preconditions;


public final class DrawableResource implements Resource, Initializable {

    // 0 wraps any drawable, any other value a GifDrawable
    public final int kind;
    /**
     * Never null: the constructor rejects null before it stores the drawable.
     */
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                // Generic mode reports the drawable's runtime class rather than a fixed type.
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // When a ConstantState exists, each call returns a new drawable that shares that state;
        // without one, every caller receives this same object.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable = this.drawable;
                // Assumes four bytes per pixel and never goes below 1. A 100 by 50 drawable gives
                // 20000, while a width of -1 with a height of 200 gives -800, which is reported as
                // 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                // The GIF size adds the encoded buffer's limit, the block array length, four bytes
                // per color entry and the loader's bitmap size, e.g. 10000 + 4096 + 256*4 + 40000
                // = 55120.
                GifFrameLoader gifFrameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.loader;
                GifDecoder gifDecoder = gifFrameLoader.gifDecoder;
                int limit = gifDecoder.buffer.limit() + gifDecoder.block.length;
                return (gifDecoder.colors.length * 4) + limit + gifFrameLoader.bitmapSize;
        }
    }

    private final void reset() {
    }

    @Override
    public void initialize() {
        switch (this.kind) {
            // Only kind 1 takes the GIF shortcut here. Kind 0 and any other value go to the
            // default branch, which checks the drawable's runtime type instead.
            case 1:
                ((GifFrameLoader) ((GifDrawable) this.drawable).state.loader).frameBitmap.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // A drawable that is neither a BitmapDrawable nor a GifDrawable gets no warm-up.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifFrameLoader) ((GifDrawable) drawable).state.loader).frameBitmap.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                // Generic mode releases nothing on recycle.
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.loader;
                // Callbacks are cleared before the bitmap and frame targets are released.
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.frameBitmap;
                if (bitmap != null) {
                    // The frame bitmap goes back to the BitmapPool, and the field is nulled so the
                    // loader no longer refers to the pooled bitmap.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.frameBitmap = null;
                }
                gifFrameLoader.started = false;
                FrameTarget frameTarget = gifFrameLoader.currentFrame;
                RequestManager requestManager = gifFrameLoader.requestManager;
                // The current, next and pending targets are each cleared through the request
                // manager and then nulled; a target that was never set is skipped.
                if (frameTarget != null) {
                    requestManager.clear(frameTarget);
                    gifFrameLoader.currentFrame = null;
                }
                FrameTarget nextTarget = gifFrameLoader.nextFrame;
                if (nextTarget != null) {
                    requestManager.clear(nextTarget);
                    gifFrameLoader.nextFrame = null;
                }
                FrameTarget pendingTarget = gifFrameLoader.pendingFrame;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    gifFrameLoader.pendingFrame = null;
                }
                // Decoder arrays (block, colors, pixels) go back to the binding's ArrayPool only
                // when both the array and the pool exist. The decoder bitmap goes to the pool held
                // in the binding's parsers field.
                GifDecoder gifDecoder = gifFrameLoader.gifDecoder;
                HeaderBinding headerBinding = gifDecoder.headerBinding;
                gifDecoder.frameProvider = null;
                byte[] block = gifDecoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) headerBinding.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] colors = gifDecoder.colors;
                if (colors != null) {
                    ArrayPool colorPool = (ArrayPool) headerBinding.arrayPool;
                    if (colorPool != null) {
                        colorPool.put(colors);
                    }
                }
                Bitmap decoderBitmap = gifDecoder.bitmap;
                if (decoderBitmap != null) {
                    ((BitmapPool) headerBinding.parsers).put(decoderBitmap);
                }
                // The bitmap and both buffers are nulled whether or not anything was pooled.
                gifDecoder.bitmap = null;
                gifDecoder.buffer = null;
                gifDecoder.workingBuffer = null;
                byte[] pixels = gifDecoder.pixels;
                if (pixels != null) {
                    ArrayPool pixelPool = (ArrayPool) headerBinding.arrayPool;
                    if (pixelPool != null) {
                        pixelPool.put(pixels);
                    }
                }
                // Set last, once every release step has run.
                gifFrameLoader.isCleared = true;
                break;
        }
    }
}
