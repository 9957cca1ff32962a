/*
 * Media3 player listener that writes the video's width and height into IntRefs shared with its
 * creator, and sends orientation and end-of-video signals to a PlayerViewModel. A size change can
 * only set isLandscapeOrientation to true. The ended state posts "EndVideo" to errorMessage once
 * the position has reached the duration. Other states are only logged, and errors are only
 * null-checked.
 */
package app.video;

import app.task.PlayerImpl;

import android.util.Log;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class VideoPlayerListener implements Player.Listener {
    /**
     * Shared with the code that built the listener, and overwritten on every size change.
     */
    public final IntRef videoHeight;
    public final IntRef videoWidth;
    public final PlayerViewModel viewModel;

    public VideoPlayerListener(IntRef widthRef, IntRef heightRef, PlayerViewModel playerViewModel) {
        this.videoWidth = widthRef;
        this.videoHeight = heightRef;
        this.viewModel = playerViewModel;
    }

    public final void onCues(PlaybackException playbackError) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        Intrinsics.checkNotNullParameter(playbackError, "error");
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        int duration;
        // Only state 4, Player.STATE_ENDED, does more than log.
        if (state == 1) {
            Log.e("TAG", "onPlayerStateChanged: STATE_IDLE");
        } else if (state == 2) {
            Log.e("TAG", "onPlayerStateChanged: STATE ENDED");
        } else if (state == 3) {
            Log.e("TAG", "onPlayerStateChanged: STATE_READY ");
        } else if (state == 4) {
            Log.e("TAG", "onPlayerStateChanged: STATE ENDED");
            PlayerViewModel playerViewModel = this.viewModel;
            PlayerImpl currentPlayer = playerViewModel.player;
            long currentPosition = currentPlayer != null ? currentPlayer.getCurrentPosition() : 0;
            PlayerImpl durationPlayer = playerViewModel.player;
            if (durationPlayer != null) {
                duration = (int) durationPlayer.getDuration();
            } else {
                duration = 0;
            }
            StringBuilder sb = new StringBuilder("Current Position  ");
            sb.append(currentPosition);
            sb.append(" \n Maximum ");
            sb.append(duration);
            Log.e("TAG", sb.toString());
            // Position 30000 against duration 30000 posts "EndVideo". With no player both values
            // are 0, so the message is still posted.
            if (currentPosition >= ((long) duration)) {
                playerViewModel.errorMessage.setValue("EndVideo");
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        IntRef intRef = this.videoWidth;
        // Both refs hold the new size before the comparison below.
        intRef.element = videoSize.width;
        this.videoHeight.element = videoSize.height;
        // Landscape requires width strictly greater than height, as with 1920x1080. For 1080x1920
        // or a square the method only logs and leaves the earlier value, so a true set before is
        // never reset here.
        if (this.videoHeight.element < intRef.element) {
            Log.d("PlayerViewModel", "Video is in landscape orientation (width > height)");
            this.viewModel.isLandscapeOrientation.setValue(Boolean.TRUE);
            return;
        }
        Log.d("PlayerViewModel", "Video is in portrait orientation or square (height >= width)");
    }
}
