/*
 * When invoked, looks up the ExoPlayer that the activity's player adapter keeps for currentPage
 * and resumes it, so playback picks up on the reel currently shown.
 */
package app.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the reels interstitial is done (index 4): the reel on screen plays on.
 */
public final class InterstitialCallback implements Function1<Object, Object> {
    public final OnlinePlayerActivity activity;
    public final int index;

    public InterstitialCallback(OnlinePlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object shown) {
        ExoPlayer player = activity.getPlayerAdapter().players.get(activity.currentPage);
        // No player for that page means nothing plays; the call still returns Unit.
        if (player != null) {
            player.play();
        }
        return Unit.INSTANCE;
    }
}
