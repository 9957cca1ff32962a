/*
 * Starts the app. onCreate inflates the splash binding, launches shortcut publishing on the IO
 * dispatcher and the consent setup in the lifecycle scope, then hands the progress to TaskRunner.
 * animateProgress fills the bar and runs a callback at its end. openNextScreen is the single way
 * out and guards itself with isNavigated, because both the countdown and the app-open ad can reach
 * it. The ONBOARD preference decides whether the first-run flow or a content screen comes next.
 */
package com.example.statussavourreels.Activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import androidx.lifecycle.LifecycleOwnerKt;


import app.callback.TaskRunner;
import app.premium.AnimationEndListener;
import app.premium.ConsentSetupJob;
import app.premium.LocaleActivity;
import app.premium.ShortcutSetupJob;
import app.status2.PrefsHelper;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;


import databinding.SplashBinding;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher. It publishes the shortcuts, hands the consent values to the ad SDKs, fills the progress
 * bar over splashDuration (TaskRunner.h) and, when the countdown ends or the app-open ad closes, opens the
 * first-run flow (premium, then language and onboarding, each from the splash) or, once onboarding is done,
 * the main screen.
 */
public final class SplashActivity extends LocaleActivity {
    public SplashBinding binding;
    public boolean isProgressStarted;
    /**
     * Upper end of the animator's range; the bar fills to this value.
     */
    public int progressMax = 100;
    public long splashDuration = 5000L;
    /**
     * Cancelled in openNextScreen so it can't fire after navigation has begun.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set before the intent is built; once it is true, later calls return at once.
     */
    public boolean isNavigated;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShortcutSetupJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentSetupJob(this, null));
        // The progress starts as soon as both jobs are launched, not after they finish.
        new TaskRunner(this, 0).startSplashProgress("splash");
    }

    /** Fills the progress bar from 0 to progressMax over duration milliseconds, then runs onEnd. */
    public final void animateProgress(int duration, Function0 onEnd) {
        // Animates the bar's progress property through its setter; duration is in milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, progressMax);
        animator.setDuration(duration);
        animator.addListener(new AnimationEndListener(onEnd));
        animator.start();
    }

    /** Opens the next screen once, whichever of the countdown and the app-open ad ends first. */
    public final void openNextScreen() {
        // isFinishing also stops navigation when the activity is already closing.
        if (isNavigated || isFinishing()) {
            return;
        }
        isNavigated = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent;
        // ONBOARD defaults to true, so with no stored value the premium screen opens, with
        // fromSplash set, even when a notification names a video.
        if (PrefsHelper.getBooleanPref(this, "ONBOARD", true)) {
            intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("fromSplash", true);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("VIDEO_URL"))) {
            // A tapped notification that names a video opens the player on it.
            intent = new Intent(this, OfflinePlayerActivity.class);
        } else {
            intent = new Intent(this, StatusSaverActivity.class);
        }
        // A notification's extras go on to the screen: the one it names (className) is the main
        // screen's tab, read as FcmPositionFrag.
        if (getIntent().getBooleanExtra("fromFCM", false)) {
            intent.putExtras(getIntent());
            intent.putExtra("FcmPositionFrag", getIntent().getStringExtra("className"));
        }
        startActivity(intent);
        // Finishing removes the splash, so going back from the next screen doesn't return to it.
        finish();
    }
}
