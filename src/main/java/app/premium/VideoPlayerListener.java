/*
 * Player listener that ExitActivityCallback attaches to the exit screen's muted player: it
 * restarts the clip from the start each time playback ends and logs playback errors. All other
 * callbacks are empty.
 */
package app.premium;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import app.task.PlayerImpl;

public final class VideoPlayerListener implements Player.Listener {
    /**
     * The same player this listener is registered on, needed because the state callback gives only
     * the state number.
     */
    public final PlayerImpl player;

    public VideoPlayerListener(final PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onTracksChanged(final Tracks tracks) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(final int n) {
        // State 4 means playback ended; start over to loop the video.
        if (n == 4) {
            // Seeking first is required, because in the ended state a call to play alone does not
            // restart the clip.
            this.player.seekTo(0L);
            this.player.play();
        }
    }

    @Override
    public final void onRepeatModeChanged(final int n) {
    }

    @Override
    public final void onTimelineChanged(final Timeline timeline, final int n) {
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
        // Errors are only logged; nothing here retries, seeks or releases the player.
        Log.e("TAG", "Video Error: " + error);
    }
}
