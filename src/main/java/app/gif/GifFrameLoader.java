/*
 * Drives GIF playback one frame at a time through a Glide bitmap request. loadNextFrame reads the
 * current frame's delay from the decoder, advances the decoder's frame index, and loads the new
 * frame into a DelayTarget. onFrameReady takes each finished target, makes it currentFrame,
 * redraws or stops each registered GifDrawable, and then calls loadNextFrame again, so frames keep
 * loading in a loop while started is true. The started, loadPending and isCleared flags gate that
 * loop, and the main-looper handler receives displaced or unwanted targets as message 2.
 */
package app.gif;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.gif.decode.GifDecoder;
import app.gif.decode.GifFrame;
import app.gif.decode.GifHeader;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class GifFrameLoader {
    public RequestBuilder requestBuilder;
    public final GifDecoder gifDecoder;
    public final Handler handler;
    /**
     * When true, onFrameReady hands each finished target to the handler and ends the load loop.
     */
    public boolean isCleared;
    public final RequestManager requestManager;
    /**
     * Entries are cast to FrameCallback and then GifDrawable in onFrameReady, so any other type
     * throws.
     */
    public final ArrayList callbacks = new ArrayList();
    public final BitmapPool bitmapPool;
    public boolean started = false;
    /**
     * True while a frame request is in flight, so at most one request runs at a time.
     */
    public boolean loadPending = false;
    /**
     * The first-frame bitmap; it is returned to the pool when the first loaded frame replaces it.
     */
    public Bitmap frameBitmap = null;
    public DelayTarget currentFrame;
    /**
     * A frame that finished while stopped; the next loadNextFrame delivers it instead of decoding.
     */
    public DelayTarget pendingFrame;
    public DelayTarget nextFrame;
    public int frameHeight;
    public int frameWidth;
    public int bitmapSize;

    public GifFrameLoader(Glide glide, GifDecoder gd, int w, int h, Bitmap firstFrame) {
        RequestBuilder requestBuilder;
        BitmapPool pool = glide.getBitmapPool();
        // glide's context must be a ContextWrapper or this cast throws; both request managers come
        // from its base context.
        ContextWrapper context = (ContextWrapper) glide.getContext();
        RequestManager requestManager = Glide.with(context.getBaseContext());
        RequestManager bitmapRequestManager = Glide.with(context.getBaseContext());
        requestBuilder = bitmapRequestManager.asBitmap();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        // Frames skip both the disk and memory caches and are sized to w by h through override.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(diskCacheStrategy).useAnimationPool(true).skipMemoryCache(true);
        RequestBuilder frameRequestBuilder = requestBuilder.apply(requestOptions.override(w, h));
        this.bitmapPool = pool;
        this.requestManager = requestManager;
        this.handler = new Handler(Looper.getMainLooper(), new ChangeHandler(this, 0));
        this.requestBuilder = frameRequestBuilder;
        this.gifDecoder = gd;
        setFrameTransformation(UnitTransformation.get(), firstFrame);
    }

    public final void loadNextFrame() {
        // Calls made while stopped or while a request is still running are ignored.
        if (!this.started || this.loadPending) {
            return;
        }
        DelayTarget delayTarget = this.pendingFrame;
        if (delayTarget != null) {
            this.pendingFrame = null;
            onFrameReady(delayTarget);
            return;
        }
        this.loadPending = true;
        GifDecoder gifDecoder = this.gifDecoder;
        GifHeader gifHeader = gifDecoder.header;
        // The delay is 0 when there are no frames or the index is negative, and -1 when the index
        // is past the last frame; for example, index 2 with a 100 ms delay targets now plus 100
        // ms.
        int delay = 0;
        int frameCount = gifHeader.frameCount;
        if (frameCount > 0) {
            int frameIndex = gifDecoder.currentFrameIndex;
            if (frameIndex >= 0) {
                if (frameIndex >= 0 && frameIndex < frameCount) {
                    delay = ((GifFrame) gifHeader.frames.get(frameIndex)).delay;
                } else {
                    delay = -1;
                }
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis() + delay;
        // Advance to the next frame, wrapping around after the last one
        int nextIndex = gifDecoder.currentFrameIndex = (gifDecoder.currentFrameIndex + 1) % gifDecoder.header.frameCount;
        this.nextFrame = new DelayTarget(this.handler, nextIndex, uptimeMillis);
        // A random signature gives each request its own key, so Glide does not reuse an earlier
        // frame's result for the same decoder.
        RequestBuilder apply = this.requestBuilder.apply(new RequestOptions().signature(new ObjectKey(Math.random()))).load(gifDecoder);
        apply.into(this.nextFrame);
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        // Cleared first, so the loadNextFrame call at the end can start the next request.
        this.loadPending = false;
        if (this.isCleared) {
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        if (!this.started) {
            this.pendingFrame = delayTarget;
            return;
        }
        // A target without a bitmap is not shown, but loading still continues.
        if (delayTarget.bitmap != null) {
            Bitmap bitmap = this.frameBitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.frameBitmap = null;
            }
            DelayTarget previousFrame = this.currentFrame;
            this.currentFrame = delayTarget;
            ArrayList callbacks = this.callbacks;
            for (int size = callbacks.size() - 1; size >= 0; size--) {
                FrameCallback frameCallback = (FrameCallback) callbacks.get(size);
                GifDrawable gifDrawable = (GifDrawable) frameCallback;
                Drawable.Callback callback = gifDrawable.getCallback();
                // Climbs through nested drawable callbacks to the first holder that is not a
                // Drawable; null means nothing hosts the drawable, so it stops.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {
                    gifDrawable.invalidateSelf();
                    GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.loader;
                    DelayTarget loaderFrame = gifFrameLoader.currentFrame;
                    // Reaching the last index finishes one loop. For example, with 10 frames index
                    // 9 counts a loop, and with maxLoops 3 the drawable stops after the third.
                    if ((loaderFrame != null ? loaderFrame.index : -1) == gifFrameLoader.gifDecoder.header.frameCount - 1) {
                        gifDrawable.loopCount++;
                    }
                    int maxLoops = gifDrawable.maxLoops;
                    if (maxLoops != -1 && gifDrawable.loopCount >= maxLoops) {
                        gifDrawable.stop();
                    }
                }
            }
            // The displaced frame goes to the handler only after every callback has moved to the
            // new frame.
            if (previousFrame != null) {
                this.handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFrameTransformation(Transformation key, Bitmap bitmap) {
        // Both arguments must be non-null; the transform applies to later frame requests, and the
        // size fields describe the given bitmap.
        Preconditions.checkNotNull(key, "Argument must not be null");
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.frameBitmap = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(key));
        this.bitmapSize = Util.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}
