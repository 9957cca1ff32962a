/*
 * ViewModel that drives a player assigned from outside. playVideo loads a URL, play rewinds to
 * zero when playback has reached the end, and the seek methods jump five seconds either way. Each
 * call skips a step when the player is null. Orientation and error text are LiveData backed by the
 * SavedStateHandle, and VideoPlayerListener writes into both.
 */
package app.video;

import app.task.PlayerImpl;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import media.PlayerHandle;

public final class PlayerViewModel extends ViewModel {
    /**
     * playVideo passes this to setPlayWhenReady; when true, playback starts once the player is
     * prepared.
     */
    public boolean autoPlay = true;
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLandscapeOrientation;
    /**
     * Set from outside and null until then; each method reads and checks it before every player
     * call.
     */
    public PlayerImpl player;
    /** Position saved before a rotation request. */
    public long playbackPosition;

    public PlayerViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Starts as false and keeps its last value through saved-state restores.
        this.isLandscapeOrientation = savedStateHandle.getLiveData("isLandscapeOrientation", Boolean.valueOf(false));
        this.errorMessage = savedStateHandle.getLiveData("");
    }

    public final void pause() {
        PlayerHandle playerHandle = this.player;
        if (playerHandle != null) {
            playerHandle.pause();
        }
    }

    public final void playVideo(String url) {
        // Each later step reads the player field again and checks it for null, so with no player
        // the URL is parsed and nothing else happens. The order is media item, then prepare, then
        // play-when-ready.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNull(uri);
        MediaItem fromUri = MediaItem.fromUri(uri);
        PlayerHandle playerHandle = this.player;
        if (playerHandle != null) {
            playerHandle.setMediaItem(fromUri);
        }
        PlayerImpl playerImpl = this.player;
        if (playerImpl != null) {
            playerImpl.prepare();
        }
        PlayerImpl readyPlayer = this.player;
        if (readyPlayer != null) {
            readyPlayer.setPlayWhenReady(this.autoPlay);
        }
    }

    public final void play() {
        long position;
        int duration;
        PlayerImpl playerImpl = this.player;
        if (playerImpl != null) {
            position = playerImpl.getCurrentPosition();
        } else {
            position = 0;
        }
        PlayerImpl durationPlayer = this.player;
        if (durationPlayer != null) {
            // Duration is narrowed to int before the end-of-media check.
            duration = (int) durationPlayer.getDuration();
        } else {
            duration = 0;
        }
        StringBuilder sb = new StringBuilder("Current Position  ");
        sb.append(position);
        sb.append(" \n Maximum ");
        sb.append(duration);
        Log.e("TAG", sb.toString());
        // At or past the end, playback rewinds first: position 30000 with duration 30000 seeks to
        // 0 and then plays. With no player both values are 0, but the seek and play calls are
        // skipped.
        if (position >= ((long) duration)) {
            PlayerHandle playerHandle = this.player;
            if (playerHandle != null) {
                playerHandle.seek(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, 0L);
            }
        }
        PlayerHandle playHandle = this.player;
        if (playHandle != null) {
            playHandle.play();
        }
    }

    public final void seekForward() {
        PlayerImpl playerImpl = this.player;
        Long target = null;
        Long position;
        if (playerImpl != null) {
            position = playerImpl.getCurrentPosition();
        } else {
            position = null;
        }
        if (position != null) {
            // The forward target is the position plus 5000 ms, so 12000 becomes 17000; no upper
            // bound is applied here.
            target = 5000L + position;
        }
        if (target != null) {
            PlayerHandle playerHandle = this.player;
            if (playerHandle != null) {
                playerHandle.seek(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, target);
            }
        }
    }

    public final void seekBackward() {
        PlayerImpl playerImpl = this.player;
        Long target = null;
        Long position;
        if (playerImpl != null) {
            position = playerImpl.getCurrentPosition();
        } else {
            position = null;
        }
        Long shifted;
        if (position != null) {
            // The backward target never goes below 0: 12000 becomes 7000, while 3000 gives -2000,
            // which becomes 0.
            shifted = position - 5000L;
        } else {
            shifted = null;
        }
        if (shifted != null) {
            long longValue = shifted;
            target = longValue < 0L ? 0L : longValue;
        }
        if (target != null) {
            PlayerHandle playerHandle = this.player;
            if (playerHandle != null) {
                playerHandle.seek(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, target);
            }
        }
    }
}
