package com.example.statussavourreels.Activity;

import app.listeners.ClickDispatcher;

import app.premium.LocaleActivity;
import app.premium.SettingsActionCallback;
import app.premium.SettingsItemsFactory;
import app.premium.SettingsFirstCoroutine;
import app.premium.SettingsSecondCoroutine;

import kotlin.Lazy;

import databinding.ActivitySettingsBinding;

import coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import java.util.ArrayList;

import ui.language.SettingsAdapter;

public final class SettingsActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    public final Lazy binding = d_2.B(new SettingsItemsFactory(this, 0));
    public boolean isNavigating;
    public final Lazy settingItems = d_2.B(new SettingsItemsFactory(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy lazyBinding = this.binding;
        // The binding is built once by the lazy value, so the repeated getValue calls return the
        // same instance.
        setContentView(((ActivitySettingsBinding) lazyBinding.getValue()).root);
        ActivitySettingsBinding value = (ActivitySettingsBinding) lazyBinding.getValue();
        CoroutineLauncher.launch(Y_2.d(this), null, 0, new SettingsFirstCoroutine(this, null), 3);
        CoroutineLauncher.launch(Y_2.d(this), null, 0, new SettingsSecondCoroutine(this, null), 3);
        RecyclerView recyclerView = ((ActivitySettingsBinding) lazyBinding.getValue()).settingsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The items list is lazily created and handed to the adapter as that same instance.
        recyclerView.setAdapter(new SettingsAdapter(this, (ArrayList) settingItems.getValue(), new SettingsActionCallback(this, 1)));
        value.backButton.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back (key code 4) goes through the settings interstitial with a callback. super is
            // not called and false is always returned.
            e_2.j0(this, "INTERSTITIAL_SETTING", new SettingsActionCallback(this, 0), true);
        }
        return false;
    }

}
