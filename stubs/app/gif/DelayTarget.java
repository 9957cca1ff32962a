// Stand-in for Glide's GifFrameLoader.DelayTarget: holds one decoded frame and posts it to the
// loader's handler (message 1) at the frame's target time.
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.transition.Transition;

public class DelayTarget extends FrameTarget {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap bitmap;

    public DelayTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.bitmap = resource;
        this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }
}
