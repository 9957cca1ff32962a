// Stand-in for ExoPlayer's player internals (ExoPlayerImpl): only the members the queued tasks touch: media
// metadata (P), video output (W), play-when-ready update (b0), the audio session holder (F) and the context (e).
package B0;

import android.content.Context;
import androidx.media3.common.MediaMetadata;
import java.util.function.IntConsumer;

public class K_2 {
    public MediaMetadata P = MediaMetadata.EMPTY;
    public final Session F = new Session();
    public final Context e;
    public Object videoOutput;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;

    public K_2(Context context) {
        this.e = context;
    }

    /** Sets (or with null clears) the video output. */
    public void W(Object output) {
        videoOutput = output;
    }

    public void b0(int reason, boolean playWhenReady) {
        this.playWhenReadyChangeReason = reason;
        this.playWhenReady = playWhenReady;
    }

    /** Audio session id (f) and the handler (e) its change is posted on; the posted task reports the id here. */
    public static final class Session implements IntConsumer {
        public int f;
        public Object e;
        public int reportedAudioSessionId;

        @Override
        public void accept(int audioSessionId) {
            reportedAudioSessionId = audioSessionId;
        }
    }
}
