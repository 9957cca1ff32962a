/*
 * Handles two ExitActivity callbacks that take one argument, chosen by index. Index 0 receives a
 * list of video URL strings, builds a muted player for a random one, attaches it to the binding's
 * playerView, starts it and registers VideoPlayerListener so the clip repeats; the player is then
 * kept on the activity's adHandler field. Any other index ignores its argument and clears
 * isNavigating and App.isAdShowing; ExitAdsCoroutine passes index 1 to AppHelpers.showNative.
 */
package app.premium;

import android.net.Uri;

import com.example.statussavourreels.Activity.ExitActivity;
import com.example.statussavourreels.Ads.App;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import app.task.PlayerImpl;
import databinding.ActivityExitBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import java.util.List;

public final class ExitActivityCallback implements Function1<Object, Object> {
    public final int index;
    public final ExitActivity activity;

    public ExitActivityCallback(final ExitActivity exitActivity, final int index) {
        this.index = index;
        this.activity = exitActivity;
    }

    @Override
    public final Object invoke(final Object arg) {
        Unit instance = Unit.INSTANCE;
        final ExitActivity exitActivity = this.activity;
        switch (index) {
            case 0: {
                // Builds a muted player that loops a random video from the list.
                List videoList = (List) arg;
                // Decoder fallback is on, so a device without the preferred decoder tries another.
                PlayerImpl player = new PlayerImpl(new ExoPlayer.Builder(exitActivity,
                        new DefaultRenderersFactory(exitActivity).setEnableDecoderFallback(true)).build());
                // random throws NoSuchElementException on an empty list, so the caller must supply
                // at least one URL; each element must be a String or the cast fails.
                Uri uri = Uri.parse((String) CollectionsKt.random(videoList, Random.Default));
                // Setting the MIME type explicitly means the player does not have to infer the
                // container from the URL, which may lack a file extension.
                MediaItem item = new MediaItem.Builder().setUri(uri).setMimeType("application/mp4").build();
                player.setMediaItem(item);
                player.prepare();
                player.seekTo(0L);
                // Volume is zeroed before play starts, so the clip never plays a burst of sound.
                player.setVolume(0.0F);
                ((ActivityExitBinding) exitActivity.binding.getValue()).playerView.setPlayer(player);
                player.play();
                VideoPlayerListener listener = new VideoPlayerListener(player);
                // The listener is handed this same player because its end-of-playback callback
                // carries no player reference.
                player.addListener(listener);
                // Keeps the player reachable from the activity after this callback returns.
                exitActivity.adHandler = player;
                return instance;
            }
            default: {
                // Clears both flags that ExitAdsCoroutine reads before calling showNative, so
                // later ad requests are no longer marked as blocked.
                exitActivity.isNavigating = false;
                App.isAdShowing = false;
                return instance;
            }
        }
    }
}
