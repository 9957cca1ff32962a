/*
 * Lets the user pick the app language from a lazily built list, then moves on to onboarding or the
 * status saver screen. onCreate reads the code stored under "selected_language" and checks the
 * matching row. If no row matches, it falls back to the first row, saves it and applies it, then
 * refreshes the adapter. It also starts several coroutines in the lifecycle scope, and while
 * "ONBOARD" is true it requests the onboarding ads too. Row taps update selectedLanguage through
 * handleClickItem. openNextScreen saves that code, applies the locale and picks the next screen
 * from the "ONBOARD" flag.
 */
package com.example.statussavourreels.Activity;

import app.ads.ProviderFunction;
import app.ads.SwitchLambda;

import app.listeners.ClickDispatcher;

import app.premium.LanguageLayoutAction;
import app.premium.LanguageResultHandler;
import app.premium.NativeSavedStatusSaverLoadJob;
import app.premium.NativeOnboardLoadJob;
import app.premium.NativeLanguageLoadJob;
import app.premium.LocaleActivity;
import app.premium.ActionDispatcher;
import app.premium.InterstitialLanguageLoadJob;
import app.premium.NativeStatusSaverLoadJob;
import app.premium.NativeOnboardFullScreenLoadJob;

import kotlin.Lazy;

import databinding.ActivityAppLanguageBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity;
import com.example.statussavourreels.R;

import app.status2.PrefsHelper;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.language.LanguageAdapter;
import ui.language.LanguageModel;

public final class AppLanguageActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Created on the first getBinding call, which is the setContentView call in onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new LanguageLayoutAction(this, 0));
    /**
     * Holds a language code. It starts empty and is set in onCreate before any row tap can change
     * it.
     */
    public String selectedLanguage = "";
    public LanguageAdapter languageAdapter;
    /**
     * Backs the adapter. getLanguageList returns the same ArrayList on every call, so checked
     * flags set on its items are what the adapter shows.
     */
    public final Lazy languageList = LazyKt.lazy(new ProviderFunction(6));
    public final Lazy skipInterstitial = LazyKt.lazy(new LanguageLayoutAction(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(getColor(R.color.white));
        setContentView(getBinding().root);
        // PrefsHelper.prefs is a shared static. It is filled here only while still null, and the
        // same check repeats before each later use.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = PrefsHelper.prefs;
        if (sharedPreferences == null) {
            // The call throws, so the following line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A missing key yields the default "us". The null check that follows swaps in "en" only if
        // getString returns null.
        String storedLanguage = sharedPreferences.getString("selected_language", "us");
        if (storedLanguage == null) {
            storedLanguage = "en";
        }
        this.selectedLanguage = storedLanguage;
        getBinding().doneButton.setOnClickListener(new ClickDispatcher(this, 5));
        RecyclerView rvAppLanguage = getBinding().languageRecycler;
        rvAppLanguage.setLayoutManager(new LinearLayoutManager(this));
        LanguageAdapter adapter = new LanguageAdapter(this, getLanguageList(), new ActionDispatcher(1, this, AppLanguageActivity.class, "handleClickItem", "handleClickItem(Lcom/example/statussavourreels/Adapters/LanguageAdapter$LanguageModel;)V", 0, 0));
        this.languageAdapter = adapter;
        rvAppLanguage.setAdapter(adapter);
        // Every row is cleared first, so only the rows chosen below end up checked.
        for (LanguageModel languageModel : (ArrayList<LanguageModel>) getLanguageList()) {
            languageModel.checked = false;
        }
        // Linear search for the first row whose languageCode equals the stored code. selectLang
        // stays null when none matches.
        Iterator it = getLanguageList().iterator();
        Object selectLang;
        while (true) {
            if (!it.hasNext()) {
                selectLang = null;
                break;
            }
            selectLang = it.next();
            if (((LanguageModel) selectLang).languageCode.equals(this.selectedLanguage)) {
                break;
            }
        }
        LanguageModel language = (LanguageModel) selectLang;
        // No match: the first row is checked, and its code becomes the selection, is written back
        // and is applied, so the stored value and the locale agree. An empty list would make
        // get(0) throw here.
        if (language == null) {
            ((LanguageModel) getLanguageList().get(0)).checked = true;
            this.selectedLanguage = ((LanguageModel) getLanguageList().get(0)).languageCode;
            String selectedLang = this.selectedLanguage;
            if (PrefsHelper.prefs == null) {
                PrefsHelper.prefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
            }
            SharedPreferences prefs = PrefsHelper.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            prefs.edit().putString("selected_language", selectedLang).apply();
            applyLocale(this.selectedLanguage);
        } else if (StringsKt.contains(language.languageName, "English", false)) {
            for (LanguageModel entry : (ArrayList<LanguageModel>) getLanguageList()) {
                if (StringsKt.contains(entry.languageName, "English", false)) {
                    entry.checked = true;
                }
            }
        } else {
            language.checked = true;
        }
        LanguageAdapter shownAdapter = this.languageAdapter;
        if (shownAdapter != null) {
            // The adapter's own list is replaced with the current language list and redrawn, which
            // carries over the checked flags set above.
            ArrayList displayItems = shownAdapter.displayItems;
            displayItems.clear();
            displayItems.addAll(getLanguageList());
            shownAdapter.notifyDataSetChanged();
        }
        // Each job runs in the lifecycle scope and is cancelled when the activity is destroyed.
        // launch returns at once, so onCreate does not wait for these jobs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialLanguageLoadJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeStatusSaverLoadJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeSavedStatusSaverLoadJob(this, null));
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        }
        boolean showOnboarding;
        // getBoolean throws ClassCastException when "ONBOARD" was stored as a string. The catch
        // then reads it as a string and parses it: "false" gives false, and a missing value gives
        // true.
        try {
            SharedPreferences prefs = PrefsHelper.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            showOnboarding = prefs.getBoolean("ONBOARD", true);
        } catch (ClassCastException unused) {
            SharedPreferences prefs = PrefsHelper.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String string = prefs.getString("ONBOARD", String.valueOf(true));
            showOnboarding = string != null ? Boolean.parseBoolean(string) : true;
        }
        // The onboarding ads are only requested while the flag read above is true.
        if (showOnboarding) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeOnboardLoadJob(this, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeOnboardFullScreenLoadJob(this, null));
            AppHelpers.preloadInterstitial(this, "INTERSTITIAL_ONBOARD", new SwitchLambda(0));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeLanguageLoadJob(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the language interstitial. super is never called and
        // false is always returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppHelpers.showInterstitial(this, "INTERSTITIAL_LANGUAGE", false, null, new LanguageResultHandler(this, 0), 24);
        }
        return false;
    }

    public final ActivityAppLanguageBinding getBinding() {
        // The first call creates the binding, and later calls return the same one.
        return (ActivityAppLanguageBinding) binding.getValue();
    }

    public final ArrayList getLanguageList() {
        return (ArrayList) languageList.getValue();
    }

    /** A tapped row: its language becomes the one Done saves. */
    public final void handleClickItem(LanguageModel item) {
        this.selectedLanguage = item.languageCode;
    }

    /**
     * Saves and applies the current selection before leaving, and finishes this activity in both
     * branches.
     */
    public final void openNextScreen() {
        PrefsHelper.putStringPref(this, "selected_language", this.selectedLanguage);
        applyLocale(this.selectedLanguage);
        // The default of true sends a user with no stored flag to onboarding.
        if (PrefsHelper.getBooleanPref(this, "ONBOARD", true)) {
            startActivity(new Intent(this, OnBoardingActivity.class));
        } else {
            Intent intent = new Intent(this, StatusSaverActivity.class);
            // The flags are added only when the lazy value is false.
            if (!(Boolean) skipInterstitial.getValue()) {
                // With these flags, StatusSaverActivity starts as the root of a fresh task and the
                // activities below it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        }
        finish();
    }
}
