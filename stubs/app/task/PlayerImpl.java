// Media3's ExoPlayerImpl under the app's name: a real ExoPlayer behind, plus the command-checked seek its BasePlayer makes (seek).
package app.task;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import media.PlayerHandle;

public final class PlayerImpl extends ForwardingPlayer implements PlayerHandle {
    public PlayerImpl(ExoPlayer player) {
        super(player);
    }

    @Override
    public void seek(int seekCommand, long positionMs) {
        if (isCommandAvailable(seekCommand)) {
            seekTo(positionMs);
        }
    }
}
