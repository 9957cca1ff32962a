/*
 * Click handler for the offline player screen, where classId selects the control it serves. Each
 * branch reads fields of the OfflinePlayerActivity, drives its player view model, then swaps
 * button visibility so the shown button matches the new state. The previous and next branches move
 * currentIndex through videoList and share the lastSeekPosition counter with PlayerStateCallback
 * ids 0 and 1, which set it back to 0.
 */
package app.callbacks;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;

import androidx.media3.ui.PlayerView;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlListener implements View.OnClickListener {
    /**
     * 0 play, 1 pause, 2 seek forward, 3 rotate, 4 lock, 5 unlock, 6 full volume, 7 silence, 8
     * previous video, 9 next video, 10 resize mode, and any other value seeks backward.
     */
    public final int classId;
    public final OfflinePlayerActivity activity;

    public PlayerControlListener(OfflinePlayerActivity offlinePlayerActivity, int classId) {
        this.classId = classId;
        this.activity = offlinePlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfflinePlayerActivity offlinePlayerActivity = this.activity;
        switch (this.classId) {
            case 0: {
                offlinePlayerActivity.getPlayerViewModel().play();
                // When a button field is null, the method ends by throwing an exception that
                // names it. The view model call above has already happened by then.
                ImageButton pauseButton = offlinePlayerActivity.pauseButton;
                if (pauseButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
                    throw null;
                }
                AppHelpers.visible(pauseButton);
                ImageButton playButton = offlinePlayerActivity.playButton;
                if (playButton != null) {
                    AppHelpers.gone(playButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exo_play");
                    throw null;
                }
            }
            case 1: {
                // Mirror of case 0: pause first, then show play and hide pause; a null button
                // field throws only after the pause call has run.
                offlinePlayerActivity.getPlayerViewModel().pause();
                ImageButton playButton = offlinePlayerActivity.playButton;
                if (playButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exo_play");
                    throw null;
                }
                AppHelpers.visible(playButton);
                ImageButton pauseButton = offlinePlayerActivity.pauseButton;
                if (pauseButton != null) {
                    AppHelpers.gone(pauseButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
                    throw null;
                }
            }
            case 2: {
                // Seeking is left wholly to the view model; no button state changes here.
                offlinePlayerActivity.getPlayerViewModel().seekForward();
                return;
            }
            case 3: {
                androidx.media3.common.Player player = offlinePlayerActivity.getPlayerViewModel().player;
                if (player != null) {
                    // Stores the current position in the view model before the orientation
                    // request, so the position is kept there if the activity is rebuilt for the
                    // new orientation; with no player the stored value stays as it was.
                    offlinePlayerActivity.getPlayerViewModel().playbackPosition = player.getCurrentPosition();
                }
                int orientation = offlinePlayerActivity.getResources().getConfiguration().orientation;
                // A portrait screen requests landscape and a landscape one portrait, so the screen
                // flips each press. An undefined orientation leaves it as it is.
                if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        offlinePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    }
                    return;
                }
                offlinePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            }
            case 4: {
                // Locking hides the controller and shows only exoUnlock. isLocked turns true only
                // once lockButton is found, so a null lockButton throws after the controller is
                // already hidden and leaves isLocked unchanged.
                offlinePlayerActivity.getBinding().playerView.hideController();
                ImageButton unlockButton = offlinePlayerActivity.getBinding().exoUnlock;
                Intrinsics.checkNotNullExpressionValue(unlockButton, "exoUnlock");
                AppHelpers.visible(unlockButton);
                ImageButton lockButton = offlinePlayerActivity.lockButton;
                if (lockButton != null) {
                    AppHelpers.gone(lockButton);
                    offlinePlayerActivity.isLocked = true;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoLockButton");
                throw null;
            }
            case 5: {
                PlayerView playerView = offlinePlayerActivity.getBinding().playerView;
                // Reverse of case 4: the controller comes back, exoUnlock hides, lockButton shows
                // and isLocked turns false, again only when lockButton is set.
                playerView.showController();
                AppHelpers.gone(offlinePlayerActivity.getBinding().exoUnlock);
                ImageButton lockButton = offlinePlayerActivity.lockButton;
                if (lockButton != null) {
                    AppHelpers.visible(lockButton);
                    offlinePlayerActivity.isLocked = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoLockButton");
                throw null;
            }
            case 6: {
                androidx.media3.common.Player player = offlinePlayerActivity.getPlayerViewModel().player;
                // Volume 1.0 is full volume; with no player the volume is left alone but the
                // buttons still swap. muteButton is then hidden and unMuteButton shown, which case
                // 7 undoes.
                if (player != null) {
                    player.setVolume(1.0f);
                }
                ImageButton muteButton = offlinePlayerActivity.muteButton;
                if (muteButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoMuteButton");
                    throw null;
                }
                AppHelpers.gone(muteButton);
                ImageButton unMuteButton = offlinePlayerActivity.unMuteButton;
                if (unMuteButton != null) {
                    AppHelpers.visible(unMuteButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoUnMuteButton");
                    throw null;
                }
            }
            case 7: {
                androidx.media3.common.Player player = offlinePlayerActivity.getPlayerViewModel().player;
                if (player != null) {
                    // Volume 0.0 silences the player; unMuteButton hides and muteButton shows, the
                    // opposite of case 6.
                    player.setVolume(0.0f);
                }
                ImageButton unMuteButton = offlinePlayerActivity.unMuteButton;
                if (unMuteButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoUnMuteButton");
                    throw null;
                }
                AppHelpers.gone(unMuteButton);
                ImageButton muteButton = offlinePlayerActivity.muteButton;
                if (muteButton != null) {
                    AppHelpers.visible(muteButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoMuteButton");
                    throw null;
                }
            }
            case 8: {
                // At index 0 there is nothing earlier, so the press does nothing and does not
                // count toward the ad.
                if (offlinePlayerActivity.currentIndex > 0) {
                    // lastSeekPosition counts previous and next presses together. From 0, the
                    // third press reaches 3 and requests the "INTERSTITIAL_OFFLINE_PLAYER" ad;
                    // PlayerStateCallback id 0 given here puts the count back to 0 when invoked,
                    // and until then each press at 3 or more requests again. The video change
                    // below runs once the call returns, whatever it did.
                    int count = offlinePlayerActivity.lastSeekPosition + 1;
                    offlinePlayerActivity.lastSeekPosition = count;
                    if (count >= 3) {
                        AppHelpers.showInterstitial(offlinePlayerActivity, "INTERSTITIAL_OFFLINE_PLAYER", true, new OfflinePlayerAction(offlinePlayerActivity, 2), new PlayerStateCallback(offlinePlayerActivity, 0), 18);
                    }
                    ImageButton nextButton = offlinePlayerActivity.nextVideoButton;
                    if (nextButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("next_video");
                        throw null;
                    }
                    AppHelpers.visible(nextButton);
                    offlinePlayerActivity.currentIndex--;
                    // Stepping back always leaves a later item, so next_video is shown here.
                    // prev_video is hidden only on reaching index 0.
                    if (offlinePlayerActivity.currentIndex == 0) {
                        ImageButton prevButton = offlinePlayerActivity.prevVideoButton;
                        if (prevButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prev_video");
                            throw null;
                        }
                        AppHelpers.gone(prevButton);
                    }
                    // Entries are cast to String paths, so a non-String entry throws
                    // ClassCastException. Example: index 1 steps to 0, prev_video is hidden and
                    // videoList.get(0) plays.
                    Object item = offlinePlayerActivity.videoList.get(offlinePlayerActivity.currentIndex);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    String path = (String) item;
                    offlinePlayerActivity.getPlayerViewModel().playVideo(path);
                    return;
                }
                return;
            }
            case 9: {
                // With three videos, indexes 0 and 1 can advance and index 2 does nothing; an
                // empty list gives size - 1 = -1, so no index passes this check.
                if (offlinePlayerActivity.currentIndex < offlinePlayerActivity.videoList.size() - 1) {
                    int count = offlinePlayerActivity.lastSeekPosition + 1;
                    offlinePlayerActivity.lastSeekPosition = count;
                    if (count >= 3) {
                        AppHelpers.showInterstitial(offlinePlayerActivity, "INTERSTITIAL_OFFLINE_PLAYER", true, new OfflinePlayerAction(offlinePlayerActivity, 3), new PlayerStateCallback(offlinePlayerActivity, 1), 18);
                    }
                    // Stepping forward leaves an earlier item, so prev_video is shown before the
                    // index moves.
                    ImageButton prevButton = offlinePlayerActivity.prevVideoButton;
                    if (prevButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prev_video");
                        throw null;
                    }
                    AppHelpers.visible(prevButton);
                    offlinePlayerActivity.currentIndex++;
                    // Reaching the last index hides next_video; with three videos, index 1 becomes
                    // 2, next_video hides and prev_video stays shown.
                    if (offlinePlayerActivity.currentIndex == offlinePlayerActivity.videoList.size() - 1) {
                        ImageButton nextButton = offlinePlayerActivity.nextVideoButton;
                        if (nextButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("next_video");
                            throw null;
                        }
                        AppHelpers.gone(nextButton);
                    }
                    Object item = offlinePlayerActivity.videoList.get(offlinePlayerActivity.currentIndex);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    String path = (String) item;
                    offlinePlayerActivity.getPlayerViewModel().playVideo(path);
                    return;
                }
                return;
            }
            case 10: {
                // Cycles the resize mode from 0 to 4 to 3 and back to 0; any other mode, such as
                // 1, is left as it is and the press has no effect.
                int resizeMode = offlinePlayerActivity.getBinding().playerView.getResizeMode();
                if (resizeMode != 0) {
                    if (resizeMode != 3) {
                        if (resizeMode == 4) {
                            offlinePlayerActivity.getBinding().playerView.setResizeMode(3);
                            return;
                        }
                        return;
                    }
                    offlinePlayerActivity.getBinding().playerView.setResizeMode(0);
                    return;
                }
                offlinePlayerActivity.getBinding().playerView.setResizeMode(4);
                return;
            }
            default: {
                // Any id outside 0 to 10 ends here.
                offlinePlayerActivity.getPlayerViewModel().seekBackward();
                return;
            }
        }
    }
}
