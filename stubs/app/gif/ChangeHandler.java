// Stand-in for Glide's GifFrameLoader.FrameLoaderCallback: message 1 delivers a ready frame to the
// loader, message 2 releases a replaced frame through the request manager.
package app.gif;

import android.os.Handler;
import android.os.Message;

public final class ChangeHandler implements Handler.Callback {
    public final GifFrameLoader loader;
    public final int kind;

    public ChangeHandler(GifFrameLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            this.loader.onFrameReady((DelayTarget) msg.obj);
            return true;
        }
        if (msg.what == 2) {
            this.loader.requestManager.clear((DelayTarget) msg.obj);
        }
        return false;
    }
}
