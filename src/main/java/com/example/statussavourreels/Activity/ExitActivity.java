/*
 * Shows an exit screen whose four buttons each get their own action, and loads ads and direct
 * download links in the background. onCreate sets the static App.exitScreenOpened flag and keeps a
 * loading dialog in exitDialog. The ad player is released when the activity is destroyed.
 */
package com.example.statussavourreels.Activity;

import app.task.PlayerImpl;

import app.premium.LocaleActivity;
import app.premium.ExitActivityAction;
import app.premium.ExitActivityCallback;
import app.premium.ExitAdsCoroutine;

import kotlin.Lazy;

import databinding.ActivityExitBinding;


import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.AppHelpers;


import com.example.statussavourreels.Ads.App;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExitActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    public final Lazy binding = LazyKt.lazy(new ExitActivityAction(this, 0));
    /**
     * Null until assigned. onDestroy releases it only when it is set.
     */
    public PlayerImpl adHandler;
    public Dialog exitDialog;
    public boolean isNavigating;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy lazyBinding = this.binding;
        // The binding is created on this first getValue, and the later calls reuse it.
        setContentView(((ActivityExitBinding) lazyBinding.getValue()).root);
        App.exitScreenOpened = true;
        this.exitDialog = AppHelpers.loadingDialog(this);
        ActivityExitBinding value = (ActivityExitBinding) lazyBinding.getValue();
        AppHelpers.onClick(value.exitReelsButton, new ExitActivityAction(this, 1));
        AppHelpers.onClick(value.cancelButton, new ExitActivityAction(this, 2));
        AppHelpers.onClick(value.exitQuitButton, new ExitActivityAction(this, 3));
        AppHelpers.onClick(value.exitDownloadsButton, new ExitActivityAction(this, 4));
        // The ad job runs in the lifecycle scope and stops when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAdsCoroutine(this, null));
        AppHelpers.loadDirectDownloadLinks(this, new ExitActivityCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // release runs after super.onDestroy. Any exception from it is printed and swallowed so
        // destruction completes.
        try {
            PlayerImpl player = this.adHandler;
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only when AppHelpers.allowClick() is true and is otherwise ignored. false is always
        // returned.
        if (keyCode == 4 && AppHelpers.allowClick()) {
            finish();
        }
        return false;
    }
}
