/*
 * Turns taps on the offline player into playback actions by reading and writing state on the
 * host's OfflinePlayerActivity. A double tap picks an action from where the touch began across the
 * screen width, and a single tap toggles the player controller and hides the play/pause overlay.
 * Both handlers flip boolean flags on the activity, so each tap of a kind does the opposite of the
 * one before.
 */
package app.player;

import app.callbacks.PlayerTouchListener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    
    
    @Override
	public boolean onDoubleTap ( MotionEvent event ) {
		OfflinePlayerActivity activity = this.host.activity;
		activity.isAutoRotate = true;

		float screenWidth = activity.screenWidth;
		// With a width of 1000, taps left of 300 seek back, taps right of 700 seek forward, and
		// taps from 300 through 700 toggle play and pause.
		float leftEdge = 0.3F * screenWidth;


		float rightEdge = screenWidth * 0.7F;

		// Uses the activity's recorded touch start, not the coordinates of the event passed in.
		float touchX = activity.touchStartX;
		if ( touchX < leftEdge ) {

			activity.getPlayerViewModel().seekBackward();
		} else if ( touchX > rightEdge ) {

			activity.getPlayerViewModel().seekForward();

		} else if ( touchX >= leftEdge && touchX <= rightEdge ) {

			// When the flag is set, playback resumes, the overlay hides and the pause button
			// shows; otherwise playback pauses and the overlay and play button show.
			if ( activity.isUserSeeking ) {

				activity.getPlayerViewModel().play();
				RelativeLayout overlay = activity.controlsOverlay;
				if ( overlay == null ) {
					// An unset view raises Kotlin's uninitialized-property exception named after
					// the view id, instead of a NullPointerException.
					Intrinsics.throwUninitializedPropertyAccessException("double_tap_playpause");
					throw null;
				}
				AppHelpers.gone(overlay);
				ImageButton pauseButton = activity.pauseButton;
				if ( pauseButton == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
					throw null;
				}
				AppHelpers.visible(pauseButton);
				ImageButton playButton = activity.playButton;
				if ( playButton == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("exo_play");
					throw null;
				}
				AppHelpers.gone(playButton);
			} else {

				activity.getPlayerViewModel().pause();
				RelativeLayout overlay = activity.controlsOverlay;
				if ( overlay == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("double_tap_playpause");
					throw null;
				}
				AppHelpers.visible(overlay);
				ImageButton pauseButton = activity.pauseButton;
				if ( pauseButton == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
					throw null;
				}
				AppHelpers.gone(pauseButton);
				ImageButton playButton = activity.playButton;
				if ( playButton == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("exo_play");
					throw null;
				}
				AppHelpers.visible(playButton);
			}

			// Flipped after the branch, so the next centre double tap takes the other path.
			activity.isUserSeeking = !activity.isUserSeeking;
		}


		return super.onDoubleTap(event);
	}


    @Override
	public boolean onSingleTapConfirmed ( MotionEvent event ) {
		OfflinePlayerActivity activity = this.host.activity;
		// A true flag shows the controller and false hides it; the flag is then inverted for the
		// next tap.
		if ( activity.isControlsVisible ) {
			PlayerView playerView = activity.getBinding().playerView;
			playerView.showController();
		} else {
			activity.getBinding().playerView.hideController();
		}
		activity.isControlsVisible ^= true;

		if ( activity.controlsOverlay == null ) {
			Intrinsics.throwUninitializedPropertyAccessException("double_tap_playpause");
			throw null;
		} else {
			// Only acts while the overlay is visible.
			if ( activity.controlsOverlay.getVisibility() == View.VISIBLE ) {
				RelativeLayout overlay = activity.controlsOverlay;
				if ( overlay == null ) {
					Intrinsics.throwUninitializedPropertyAccessException("double_tap_playpause");
					throw null;
				}
				AppHelpers.gone(overlay);
			}

			return super.onSingleTapConfirmed(event);
		}
	}

	
	public final PlayerTouchListener host ;

	public PlayerGestureListener (final PlayerTouchListener host ) {
		this.host =host ;
	}
}
