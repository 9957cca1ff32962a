/*
 * Plays one local video or a list of them in a Media3 player view, with a custom control overlay.
 * The video comes from the launching intent's data URI, or else from its VIDEO_URL extra, and an
 * optional VideoList extra supplies the list. The ExoPlayer-backed PlayerImpl lives in
 * PlayerViewModel, so onCreate builds and prepares it only when the view model has none, and
 * onDestroy releases it only when the activity is not being recreated for a configuration change.
 * onCreate first caches the overlay views into fields, then wires click and touch listeners that
 * work on those fields. The lock state is reapplied in onResume, and leaving the app tries to
 * enter picture-in-picture with a 1:1 window.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import app.callback.TaskRunner;
import app.task.PlayerImpl;

import androidx.lifecycle.ViewModelLazy;

import app.task.BindingTask;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;

import app.ads.ProviderFunction;

import app.premium.LocaleActivity;

import app.callbacks.OfflinePlayerAction;
import app.callbacks.PlayerControlListener;
import app.callbacks.PlayerStateCallback;
import app.callbacks.PlayerTouchListener;
import app.callbacks.ShowInterstitialAdTask;
import app.callbacks.ViewModelStoreProvider;
import app.callbacks.ZoomGestureListener;
import app.callbacks.LambdaObserverWrapper;

import app.video.PlayerViewModel;
import app.video.VideoPlayerListener;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.Player;

import compat.PipCompat;

import app.databinding.OfflinePlayerBinding;

import androidx.media3.common.text.CueGroup;

import com.google.common.collect.ImmutableList;


import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import app.util.AppHelpers;


import com.example.statussavourreels.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfflinePlayerActivity extends LocaleActivity {
    public static final int DEFAULT_FLAGS = 0;
    public boolean isZooming;
    /**
     * Timestamps and start point of a touch gesture, kept as plain fields so that listener objects
     * given this activity can share them between events.
     */
    public long gestureEndTime;
    public long gestureStartTime;
    public float touchStartX;
    public float touchStartY;
    public ImageButton pipButton;
    public RelativeLayout topOverlay;
    public RelativeLayout bottomOverlay;
    public RelativeLayout controlsOverlay;
    public TextView titleText;
    public ImageButton rotateButton;
    public ImageButton lockButton;
    public ImageButton muteButton;
    public ImageButton unMuteButton;
    public ImageButton forwardButton;
    public ImageButton backwardButton;
    public ImageButton stretchButton;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton prevVideoButton;
    public ImageButton nextVideoButton;
    public LinearLayout loadingLayout;
    public ProgressBar loadingProgressBar;
    public TextView loadingText;
    public LinearLayout seekLayout;
    public ProgressBar seekProgressBar;
    public TextView seekText;
    /**
     * Filled once in onCreate from the default display's metrics in pixels, and not refreshed
     * after a rotation.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Built in onCreate around a ZoomGestureListener that is given this activity, so it is null
     * before onCreate runs.
     */
    public ScaleGestureDetector scaleDetector;
    public boolean isMuted;
    public boolean isStretched;
    public boolean isPipMode;
    /**
     * Created at the very end of onCreate, after every button has been found and wired.
     */
    public BindingTask gestureHelper;

    /**
     * Created on first access. onCreate reaches it first through
     * setContentView(getBinding().root), so the layout inflates before any view lookup.
     */
    public final Lazy binding = LazyKt.lazy(new OfflinePlayerAction(this, 4));

    /**
     * The androidx ViewModelLazy arguments are, in order, the view model class, the store
     * producer, the factory producer and the creation-extras producer. Here the three are
     * ViewModelStoreProvider variants 1, 0 and 2.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelStoreProvider(this, 1), new ViewModelStoreProvider(this, 0), new ViewModelStoreProvider(this, 2));

    public final Lazy audioManager = LazyKt.lazy(new OfflinePlayerAction(this, 5));

    /**
     * Together with isPlaylistLaunch, this lazy flag selects how onCreate treats a launch without
     * a data URI. It is read in onCreate and onKeyDown.
     */
    public final Lazy isSingleFile = LazyKt.lazy(new OfflinePlayerAction(this, 6));

    public final Lazy isPlaylistLaunch = LazyKt.lazy(new OfflinePlayerAction(this, 7));
    public boolean isLocked = false;
    public boolean isAutoRotate = false;
    public final int seekIntervalMs = 100;
    public int lastSeekPosition;
    public boolean isScrolling = false;
    public float playbackSpeed = 1.0f;
    /**
     * Set in onCreate to the AudioManager maximum for STREAM_MUSIC, and zero until then.
     */
    public int maxVolume = 0;
    /**
     * Replaced in onCreate by the VideoList intent extra, but only for a launch with no data URI
     * that is neither a single-file nor a playlist launch. Otherwise it stays empty.
     */
    public ArrayList videoList = new ArrayList();
    /**
     * Position of the playing entry in videoList. It comes from the CurrentIndexVideo extra, and a
     * later match of the URL in the list overrides it.
     */
    public int currentIndex = 0;

    public final Lazy isPipAvailable = LazyKt.lazy(new ProviderFunction(8));
    /** The factory that makes PlayerViewModel with its SavedStateHandle. */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(() -> getDefaultViewModelProviderFactory());
    /**
     * Created on first use and bound to the main looper, so anything posted to it runs on the UI
     * thread.
     */
    public final Lazy handlerLazy = kotlin.LazyKt.lazy(() -> new android.os.Handler(android.os.Looper.getMainLooper()));
    public boolean isSpeedBoosted;
    public boolean isUserSeeking;
    public boolean isControlsVisible;
    public View zoomLayout;
    public View zoomContainer;
    public TextView zoomPerc;
    public LinearLayout volProgressContainer;
    public ProgressBar volProgress;
    public LinearLayout brtProgressContainer;
    public ProgressBar brtProgress;
    public TextView volText;
    public TextView brtText;

    /**
     * Returns the cached play button. It is null until onCreate has looked it up.
     */
    public final ImageButton getExo_play() {
        return this.playButton;
    }

    public final ImageButton getExo_pause() {
        return this.pauseButton;
    }

    public final OfflinePlayerBinding getBinding() {
        return (OfflinePlayerBinding) this.binding.getValue();
    }

    /**
     * Resolves the view model through the ViewModelLazy field, so repeated calls within one store
     * return the same instance, and that instance survives recreation.
     */
    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Returns null when building throws, and the caller in onUserLeaveHint checks for that.
     */
    public static PictureInPictureParams buildPipParams() {
        // Width and height are equal, so the requested picture-in-picture window is square (1:1).
        Rational rational = new Rational(32, 32);
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API level 33 and up, only the expanded aspect ratio is set. From API 31, the
            // ratio is set through the API 31 options helper. Older levels set the plain aspect
            // ratio.
            if (sdkInt >= 33) {
                return PipCompat.applyApi31Options(new PictureInPictureParams.Builder().setExpandedAspectRatio(rational)).build();
            }
            if (sdkInt >= 31) {
                return PipCompat.applyApi31Options(new PictureInPictureParams.Builder().setAspectRatio(rational)).build();
            }
            return new PictureInPictureParams.Builder().setAspectRatio(rational).build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Performs the whole setup in a fixed order: it inflates the layout, resolves the source,
     * caches every overlay view, handles the playlist, and then makes or reuses the player before
     * wiring listeners. Each cached view is checked before use, and a missing one makes the method
     * throw an UninitializedPropertyAccessException that carries the view's name.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Object stringExtra;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getWindow().setStatusBarColor(getColor(R.color.black));
        // ANDing with -8193 clears one bit of the decor view's system UI flags and leaves every
        // other bit as it was.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (-8193));
        // The data URI takes priority. Without it, the VIDEO_URL string extra is used, which can
        // be null.
        Uri data = getIntent().getData();
        if (data == null) {
            stringExtra = getIntent().getStringExtra("VIDEO_URL");
        } else {
            stringExtra = data;
        }
        // The ShowInterstitialAdTask coroutine runs in the activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowInterstitialAdTask(this, null));
        OfflinePlayerBinding binding = getBinding();
        this.maxVolume = ((AudioManager) this.audioManager.getValue()).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ((AudioManager) this.audioManager.getValue()).getStreamVolume(AudioManager.STREAM_MUSIC);
        // The metrics cover the default display at creation time. For example, a 1080×2340
        // portrait screen gives screenWidth 1080 and screenHeight 2340.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.scaleDetector = new ScaleGestureDetector(this, new ZoomGestureListener(this));
        View progressView = findViewById(R.id.exo_progress);
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progressView;
        this.rotateButton = (ImageButton) binding.playerView.findViewById(R.id.exo_rotate);
        PlayerView playerView = binding.playerView;
        this.lockButton = (ImageButton) playerView.findViewById(R.id.exo_lock);
        this.muteButton = (ImageButton) playerView.findViewById(R.id.exo_mute);
        this.unMuteButton = (ImageButton) playerView.findViewById(R.id.exo_unMute);
        this.forwardButton = (ImageButton) playerView.findViewById(R.id.exo_forward);
        this.backwardButton = (ImageButton) playerView.findViewById(R.id.exo_rewind);
        this.stretchButton = (ImageButton) playerView.findViewById(R.id.exo_stretch);
        this.prevVideoButton = (ImageButton) playerView.findViewById(R.id.prev_video);
        this.nextVideoButton = (ImageButton) playerView.findViewById(R.id.next_video);
        this.playButton = (ImageButton) playerView.findViewById(R.id.exo_play);
        this.pauseButton = (ImageButton) playerView.findViewById(R.id.exo_pause);
        // Forward and rewind are hidden at once. Their click listeners are still attached further
        // down.
        ImageButton forwardButton = this.forwardButton;
        if (forwardButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoForwardButton");
            throw null;
        }
        AppHelpers.gone(forwardButton);
        ImageButton backwardButton = this.backwardButton;
        if (backwardButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoBackwardButton");
            throw null;
        }
        AppHelpers.gone(backwardButton);
        this.loadingProgressBar = (ProgressBar) playerView.findViewById(R.id.exo_loading_progress_bar);
        this.loadingLayout = (LinearLayout) playerView.findViewById(R.id.loading_layout);
        this.loadingText = (TextView) playerView.findViewById(R.id.loading_text);
        AppCompatImageView loadingGif = (AppCompatImageView) playerView.findViewById(R.id.loading_gif);
        this.seekLayout = (LinearLayout) playerView.findViewById(R.id.seek_layout);
        this.seekProgressBar = (ProgressBar) playerView.findViewById(R.id.exo_seek_progress_bar);
        this.seekText = (TextView) playerView.findViewById(R.id.seek_text);
        AppCompatImageView seekGif = (AppCompatImageView) playerView.findViewById(R.id.seek_gif);
        this.topOverlay = (RelativeLayout) findViewById(R.id.topOverlay);
        this.titleText = (TextView) findViewById(R.id.title);
        // A missing VIDEO_NAME extra passes null, which leaves the title empty.
        this.titleText.setText(getIntent().getStringExtra("VIDEO_NAME"));
        this.bottomOverlay = (RelativeLayout) findViewById(R.id.bottomOverlay);
        this.controlsOverlay = (RelativeLayout) findViewById(R.id.controlsOverlay);
        this.pipButton = (ImageButton) findViewById(R.id.pip_mode);
        this.zoomLayout = playerView.findViewById(R.id.exo_content_frame);
        this.zoomContainer = findViewById(R.id.zoom_container);
        this.zoomPerc = (TextView) findViewById(R.id.zoom_perc);
        this.volProgressContainer = (LinearLayout) findViewById(R.id.vol_progress_container);
        this.volProgress = (ProgressBar) findViewById(R.id.vol_progress);
        this.brtProgressContainer = (LinearLayout) findViewById(R.id.brt_progress_container);
        this.brtProgress = (ProgressBar) findViewById(R.id.brt_progress);
        this.volText = (TextView) findViewById(R.id.vol_text);
        this.brtText = (TextView) findViewById(R.id.brt_text);
        // TaskRunner variant 21 receives the binding and is notified whenever the player view
        // shows or hides its controller.
        playerView.setControllerVisibilityListener(new TaskRunner(binding, 21));
        // The existence check and the playlist logic run only when no data URI was given, that is,
        // when the source came from the VIDEO_URL extra.
        if (getIntent().getData() == null) {
            if (((Boolean) this.isSingleFile.getValue()).booleanValue()) {
                // String.valueOf on a null extra gives the text "null", so a missing VIDEO_URL
                // fails this existence check.
                if (!new File(String.valueOf(stringExtra)).exists()) {
                    AppHelpers.longToast(this, AppHelpers.getString(this, R.string.Error));
                    // finish() only schedules the close, so the rest of onCreate still runs and a
                    // player is built for the missing path.
                    finish();
                }
            } else if (!((Boolean) this.isPlaylistLaunch.getValue()).booleanValue()) {
                // The extra is the first guess at the position. It defaults to 0 and is
                // overwritten only when the URL matches a list entry.
                this.currentIndex = getIntent().getIntExtra("CurrentIndexVideo", 0);
                // A missing list becomes an empty list. Then the loop does nothing and the prev
                // and next buttons keep their layout visibility.
                ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("VideoList");
                if (stringArrayListExtra == null) {
                    stringArrayListExtra = new ArrayList<>();
                }
                this.videoList = stringArrayListExtra;
                Iterator<String> it = stringArrayListExtra.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    int nextIndex = index + 1;
                    // Both sides are trimmed before they are compared. For example, with list
                    // ["a.mp4", " b.mp4 "] and URL "b.mp4", the second entry matches and
                    // currentIndex becomes 1. If nothing matches, the extra's value stays.
                    String next = it.next();
                    // This guard throws only if the Int counter wrapped past its maximum, which a
                    // real list cannot reach.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // the last matching entry wins
                    if (Intrinsics.areEqual(StringsKt.trim(next).toString(), StringsKt.trim(String.valueOf(stringExtra)).toString())) {
                        this.currentIndex = index;
                    }
                    index = nextIndex;
                }
                // Both navigation buttons are first made visible, and then each end of the list
                // hides one. For example, with size 3 and currentIndex 2, next is hidden and prev
                // stays shown.
                if (!this.videoList.isEmpty()) {
                    ImageButton prevButton = this.prevVideoButton;
                    if (prevButton != null) {
                        AppHelpers.visible(prevButton);
                        ImageButton nextButton = this.nextVideoButton;
                        if (nextButton != null) {
                            AppHelpers.visible(nextButton);
                            // The end checks are independent. In a one-element list, index 0 is
                            // both first and last, so both the prev and next buttons are then
                            // hidden.
                            if (this.currentIndex == this.videoList.size() - 1) {
                                ImageButton lastNextButton = this.nextVideoButton;
                                if (lastNextButton != null) {
                                    AppHelpers.gone(lastNextButton);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("next_video");
                                    throw null;
                                }
                            }
                            if (this.currentIndex == 0) {
                                ImageButton firstPrevButton = this.prevVideoButton;
                                if (firstPrevButton != null) {
                                    AppHelpers.gone(firstPrevButton);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("prev_video");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("next_video");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prev_video");
                        throw null;
                    }
                }
            }
        }
        PlayerViewModel playerViewModel = getPlayerViewModel();
        // For a data URI, this is the URI's string form. Otherwise it is the extra's text, which
        // may be "null".
        String url = String.valueOf(stringExtra);
        // Two fresh IntRef holders are passed to the player listener below. A new pair is made on
        // every onCreate, but only the listener of a newly built player receives them.
        kotlin.jvm.internal.Ref.IntRef listenerStateRef = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef listenerFlagRef = new kotlin.jvm.internal.Ref.IntRef();
        // the player survives configuration changes inside the view model
        if (playerViewModel.player == null) {
            // A fresh ExoPlayer is wrapped and stored in the view model before the listener is
            // attached, so later calls in this method find it through playerViewModel.player.
            PlayerImpl newPlayer = playerViewModel.player = new PlayerImpl(new ExoPlayer.Builder(this).build());
            newPlayer.addListener(new VideoPlayerListener(listenerStateRef, listenerFlagRef, playerViewModel));
            // The parsed URI becomes the only media item. prepare() then starts loading it, but
            // playback is decided below.
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNull(uri);
            MediaItem mediaEntry = MediaItem.fromUri(uri);
            Player playerHandle = playerViewModel.player;
            if (playerHandle != null) {
                playerHandle.setMediaItem(mediaEntry);
            }
            PlayerImpl preparedPlayer = playerViewModel.player;
            if (preparedPlayer != null) {
                preparedPlayer.prepare();
            }
        }
        // Observers are attached on every create: onDestroy removes them, and a recreated activity
        // is a new owner.
        getPlayerViewModel().isLandscapeOrientation.observe(this, new LambdaObserverWrapper(new PlayerStateCallback(this, 2), 0));
        getPlayerViewModel().errorMessage.observe(this, new LambdaObserverWrapper(new PlayerStateCallback(this, 3), 0));
        // Attaches whichever player the view model holds: a new one, or the one kept across
        // recreation.
        getBinding().playerView.setPlayer(getPlayerViewModel().player);
        Player currentPlayer = getPlayerViewModel().player;
        // A paused player is started first. Then, if autoPlay is false, it is paused again, so the
        // final state follows the view model's autoPlay flag.
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            getPlayerViewModel().play();
        }
        if (!getPlayerViewModel().autoPlay) {
            getPlayerViewModel().pause();
        }
        // The play button is hidden and the pause button shown. This is the reverse of the pair
        // used when leaving picture-in-picture.
        ImageButton playImageButton = this.playButton;
        // This is the start of the chain that wires the click listeners. Each button is
        // null-checked in turn, and the first missing one throws with its name, so no later
        // listener is attached.
        if (playImageButton != null) {
            AppHelpers.gone(playImageButton);
            ImageButton pauseImageButton = this.pauseButton;
            if (pauseImageButton != null) {
                AppHelpers.visible(pauseImageButton);
                OfflinePlayerBinding currentBinding = getBinding();
                ImageButton forwardView = this.forwardButton;
                if (forwardView != null) {
                    forwardView.setOnClickListener(new PlayerControlListener(this, 11));
                    ImageButton backwardView = this.backwardButton;
                    if (backwardView != null) {
                        backwardView.setOnClickListener(new PlayerControlListener(this, 2));
                        ImageButton rotateView = this.rotateButton;
                        if (rotateView != null) {
                            rotateView.setOnClickListener(new PlayerControlListener(this, 3));
                            ImageButton lockView = this.lockButton;
                            if (lockView != null) {
                                lockView.setOnClickListener(new PlayerControlListener(this, 4));
                                getBinding().unlockButton.setOnClickListener(new PlayerControlListener(this, 5));
                                ImageButton muteView = this.muteButton;
                                if (muteView != null) {
                                    muteView.setOnClickListener(new PlayerControlListener(this, 6));
                                    ImageButton unMuteView = this.unMuteButton;
                                    if (unMuteView != null) {
                                        unMuteView.setOnClickListener(new PlayerControlListener(this, 7));
                                        ImageButton prevView = this.prevVideoButton;
                                        if (prevView != null) {
                                            prevView.setOnClickListener(new PlayerControlListener(this, 8));
                                            ImageButton nextView = this.nextVideoButton;
                                            if (nextView != null) {
                                                nextView.setOnClickListener(new PlayerControlListener(this, 9));
                                                ImageButton stretchView = this.stretchButton;
                                                if (stretchView != null) {
                                                    stretchView.setOnClickListener(new PlayerControlListener(this, 10));
                                                    ImageButton playView = this.playButton;
                                                    if (playView != null) {
                                                        playView.setOnClickListener(new PlayerControlListener(this, 0));
                                                        ImageButton pauseView = this.pauseButton;
                                                        if (pauseView != null) {
                                                            pauseView.setOnClickListener(new PlayerControlListener(this, 1));
                                                            ImageButton pipButton = this.pipButton;
                                                            if (pipButton != null) {
                                                                // The picture-in-picture button gets
                                                                // OfflinePlayerAction variant 0 through the
                                                                // AppHelpers click helper.
                                                                AppHelpers.onClick(pipButton, new OfflinePlayerAction(this, 0));
                                                                this.gestureHelper = new BindingTask(20, this, currentBinding);
                                                                // The touch listener goes on the player view itself,
                                                                // so it sees touches over the video area.
                                                                currentBinding.playerView.setOnTouchListener(new PlayerTouchListener(this));
                                                                // This is the only normal exit from onCreate. Every
                                                                // other path ends by throwing.
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("pip_mode");
                                                                throw null;
                                                            }
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("exo_play");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("exoStretchButton");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("next_video");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("prev_video");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("exoUnMuteButton");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("exoMuteButton");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("exoLockButton");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("exoRotateButton");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("exoBackwardButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoForwardButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exo_play");
        throw null;
    }

    /**
     * Always detaches this activity's observers. The player is kept only across a configuration
     * change, so a recreated activity reuses it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getPlayerViewModel().isLandscapeOrientation.removeObservers(this);
        getPlayerViewModel().errorMessage.removeObservers(this);
        // On a real exit the player is stopped and released, and the view model drops it. This
        // lets a later onCreate build a new one, and autoPlay returns to true for the next launch.
        if (!isChangingConfigurations()) {
            PlayerViewModel playerViewModel = getPlayerViewModel();
            PlayerImpl playerImpl = playerViewModel.player;
            if (playerImpl != null) {
                // stop playback and reset the current cues
                playerImpl.stop();
                Object emptyCues = CueGroup.EMPTY_TIME_ZERO;
                ImmutableList emptyList = ImmutableList.of();
                long positionUs = playerImpl.getCurrentPosition();
            }
            // Read again from the view model so that release and reset happen even in the branch
            // above.
            PlayerImpl player = playerViewModel.player;
            if (player != null) {
                player.release();
            }
            playerViewModel.player = null;
            playerViewModel.autoPlay = true;
        }
    }

    /**
     * Always returns false, so the key event is reported as unhandled either way.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 finishes the activity in every case. The launch-mode flags are read but do
        // not change the outcome.
        if (keyCode == 4) {
            if (!((Boolean) this.isSingleFile.getValue()).booleanValue()) {
                ((Boolean) this.isPlaylistLaunch.getValue()).booleanValue();
            }
            finish();
        }
        return false;
    }

    /**
     * Throws if the configuration is null. Otherwise it hides the player controller while in
     * picture-in-picture and restores it on return.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        // With the controller off, the player view does not show its control overlay in the small
        // window.
        getBinding().playerView.setUseController(!isInPictureInPictureMode);
        // Returning from picture-in-picture always pauses playback. The play button is shown and
        // the pause button hidden to match.
        if (!isInPictureInPictureMode) {
            getPlayerViewModel().pause();
            ImageButton imageButton = this.playButton;
            if (imageButton != null) {
                AppHelpers.visible(imageButton);
                ImageButton pauseImageButton = this.pauseButton;
                if (pauseImageButton != null) {
                    AppHelpers.gone(pauseImageButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("exo_play");
            throw null;
        }
    }

    /**
     * Reapplies the isLocked state each time the activity comes to the front. Locked hides the
     * controller and the lock button and shows only the unlock button, and unlocked does the
     * reverse.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // isLocked is written back to the value it already had, so the flag is unchanged after
            // onResume.
            if (this.isLocked) {
                getBinding().playerView.hideController();
                AppHelpers.visible(getBinding().unlockButton);
                ImageButton imageButton = this.lockButton;
                if (imageButton != null) {
                    AppHelpers.gone(imageButton);
                    this.isLocked = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLockButton");
                    throw null;
                }
            } else {
                PlayerView playerView = getBinding().playerView;
                playerView.showController();
                AppHelpers.gone(getBinding().unlockButton);
                ImageButton lockImageButton = this.lockButton;
                if (lockImageButton != null) {
                    AppHelpers.visible(lockImageButton);
                    this.isLocked = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLockButton");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the user leaves the activity, for example by going home, and asks the system for
     * picture-in-picture using buildPipParams.
     */
    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        try {
            // A null result from buildPipParams skips entering picture-in-picture. Any exception
            // from the platform call is printed and ignored.
            PictureInPictureParams picturePictureParams = buildPipParams();
            if (picturePictureParams != null) {
                enterPictureInPictureMode(picturePictureParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
