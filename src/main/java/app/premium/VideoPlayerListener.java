package app.premium;

import android.util.Log;

import app.task.PlayerImpl;
import media.core.PlaybackError;
import media.core.PlaybackParams;
import media.core.PlayerListener;
import media.core.TimelineInfo;
import media.core.TrackInfo;

/**
 * Keeps its own player reference so it can loop on end. It must be registered with that same
 * player, as ExitActivityCallback does.
 */
public final class VideoPlayerListener implements PlayerListener {
    public final PlayerImpl player;

    public VideoPlayerListener(final PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onTracksChanged(final TrackInfo tracks) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParams playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(final int n) {
        // State 4 means playback ended; start over to loop the video.
        if (n == 4) {
            this.player.seekTo(5, 0L);
            this.player.play();
        }
    }

    @Override
    public final void onRepeatModeChanged(final int n) {
    }

    @Override
    public final void onTimelineChanged(final TimelineInfo timeline, final int n) {
    }

    @Override
    public final void onPlayerError(final PlaybackError error) {
        // Errors are only logged, and playback is not restarted after one.
        Log.e("TAG", "Video Error: " + error);
    }
}
