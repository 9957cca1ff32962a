/*
 * Listener attached to the player at position in the owner adapter's players list. It logs error
 * and state events and ignores size changes. On a playback error it also calls prepare() again on
 * that same player, so playback is retried.
 */
package app.reels.ui;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class PlayerEventListener implements Player.Listener {
    public final ReelsPlayerAdapter owner;
    public final int position;

    public PlayerEventListener(ReelsPlayerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException exc) {
        String message;
        StringBuilder sb = new StringBuilder();
        sb.append("onPlayerErrorChanged: ");
        // A null exception is logged as the text null, because StringBuilder.append writes null
        // for a null String.
        if (exc == null) {
            message = null;
        } else {
            message = exc.getMessage();
        }
        sb.append(message);
        Log.e("TAG", sb.toString());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 1) {
            Log.e("TAG", "onPlayerStateChanged: STATE_IDLE");
        } else if (playbackState == 2) {
            Log.e("TAG", "onPlayerStateChanged: STATE ENDED");
        } else if (playbackState != 3) {
            // Any state outside 1 to 4 returns without logging.
            if (playbackState != 4) {
                return;
            }
            Log.e("TAG", "onPlayerStateChanged: STATE ENDED");
        } else {
            Log.e("TAG", "onPlayerStateChanged: STATE_READY ");
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("TAG", "onPlayerError: " + error.getMessage());
        // A failed lookup or cast, such as a position past the end of players, is caught and
        // printed so it does not escape the callback; a null entry is skipped.
        try {
            ExoPlayer exoPlayer = (ExoPlayer) this.owner.players.get(this.position);
            if (exoPlayer != null) {
                exoPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
