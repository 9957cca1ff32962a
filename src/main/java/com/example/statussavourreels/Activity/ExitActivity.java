package com.example.statussavourreels.Activity;

import app.task.PlayerImpl;

import app.premium.LocaleActivity;
import app.premium.ExitActivityAction;
import app.premium.ExitActivityCallback;
import app.premium.ExitAdsCoroutine;

import kotlin.Lazy;

import databinding.ActivityExitBinding;

import coroutines.CoroutineLauncher;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Y_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.example.statussavourreels.Ads.App;

public final class ExitActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    public final Lazy binding = d_2.B(new ExitActivityAction(this, 0));
    public PlayerImpl adHandler;
    public Dialog exitDialog;
    public boolean isNavigating;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy lazyBinding = this.binding;
        setContentView(((ActivityExitBinding) lazyBinding.getValue()).root);
        // Static flag set on entry. Nothing here resets it.
        App.exitScreenOpened = true;
        this.exitDialog = e_2.r(this);
        ActivityExitBinding value = (ActivityExitBinding) lazyBinding.getValue();
        e_2.l(value.exitButton, new ExitActivityAction(this, 1));
        e_2.l(value.cancelButton, new ExitActivityAction(this, 2));
        e_2.l(value.rateButton, new ExitActivityAction(this, 3));
        e_2.l(value.backButton, new ExitActivityAction(this, 4));
        CoroutineLauncher.launch(Y_2.d(this), null, 0, new ExitAdsCoroutine(this, null), 3);
        e_2.y(this, new ExitActivityCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // adHandler may never be assigned, hence the null check.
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
        // Back finishes only when e_2.R() is true and is otherwise ignored. false is always
        // returned.
        if (keyCode == 4 && e_2.R()) {
            finish();
        }
        return false;
    }
}
