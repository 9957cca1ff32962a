/*
 * Shows the settings screen: a list of setting rows built lazily and a back button. Two coroutines
 * start in the lifecycle scope when the screen is created. The Back key shows the settings
 * interstitial with a callback instead of finishing directly.
 */
package com.example.statussavourreels.Activity;

import app.listeners.ClickDispatcher;

import app.premium.LocaleActivity;
import app.premium.SettingsActionCallback;
import app.premium.SettingsItemsFactory;
import app.premium.SettingsFirstCoroutine;
import app.premium.SettingsSecondCoroutine;

import kotlin.Lazy;

import databinding.ActivitySettingsBinding;


import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppHelpers;


import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.language.SettingsAdapter;

public final class SettingsActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    public final Lazy binding = LazyKt.lazy(new SettingsItemsFactory(this, 0));
    public boolean isNavigating;
    /**
     * Created on its first getValue, which is the adapter setup in onCreate.
     */
    public final Lazy settingItems = LazyKt.lazy(new SettingsItemsFactory(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy lazyBinding = this.binding;
        // The binding is created on this first getValue, and the later calls reuse it.
        setContentView(((ActivitySettingsBinding) lazyBinding.getValue()).root);
        ActivitySettingsBinding value = (ActivitySettingsBinding) lazyBinding.getValue();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFirstCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSecondCoroutine(this, null));
        RecyclerView recyclerView = ((ActivitySettingsBinding) lazyBinding.getValue()).settingsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the lazy list itself, so rows added to it are the ones shown.
        recyclerView.setAdapter(new SettingsAdapter(this, (ArrayList) settingItems.getValue(), new SettingsActionCallback(this, 1)));
        value.backButton.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super.onKeyDown is not called for any key, and false is always returned.
            AppHelpers.showInterstitial(this, "INTERSTITIAL_SETTING", new SettingsActionCallback(this, 0), true);
        }
        return false;
    }

}
