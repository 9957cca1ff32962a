/*
 * Runs a tabbed status screen: a ViewPager2 paged only through its TabLayout, and a
 * StatusViewModel that loads statuses in the background when the screen is created. onCreate does
 * all setup in order: binding, adapter, tab wiring, view model, then the button handlers and the
 * ad coroutines. The view model's load is tied to the view model's scope, while the two ad
 * coroutines are tied to the activity's lifecycle. Back presses go through an interstitial helper
 * that gets a finish handler.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ProviderFunction;

import app.binding.ActivitySevenDaysBinding;

import app.callbacks.TabSelectionListener;



import app.dispatch.ProviderDispatch;

import app.ads.holder.AdHolder;

import kotlin.Lazy;

import app.listeners.ClickDispatcher;

import app.premium.LocaleActivity;

import preview.PreviewPagerAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import statuses.StatusViewModel;
import statuses.SevenDaysViewModelFactory;
import statuses.LoadStatusesCoroutine;

import app.statussaver.NativeSevenDaysCoroutine;
import app.statussaver.SevenDaysFinishHandler;
import app.statussaver.SevenDaysInterstitialCoroutine;
import app.statussaver.SevenDaysMenuLauncher;
import app.statussaver.SevenDaysTextUpdater;
import app.statussaver.StatusPageChangeListener;
import app.util.AppHelpers;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import com.example.statussavourreels.R;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SevenDaysStatusScreen extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    public PreviewPagerAdapter pagerAdapter;
    public StatusViewModel viewModel;
    public int selectedTab;

    public final Lazy binding = LazyKt.lazy(new ProviderDispatch(this, 10));
    public boolean isEnabled = true;
    /**
     * Built on the first getItemList call and cached afterward, so every call returns the same
     * list.
     */
    public final Lazy itemList = LazyKt.lazy(new ProviderFunction(10));
    /**
     * Empty until onCreate fills it with the R.string.all text.
     */
    public String title = "";

    /**
     * Casts the cached lazy value to a raw ArrayList, so callers must cast its elements
     * themselves.
     */
    public final ArrayList getItemList() {
        return (ArrayList) this.itemList.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivitySevenDaysBinding) this.binding.getValue()).root);
        // Same cached instance as the one just set as content, so every view wired below is the
        // one on screen.
        ActivitySevenDaysBinding binding = (ActivitySevenDaysBinding) this.binding.getValue();
        this.title = AppHelpers.getString(this, R.string.all);
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(this);
        this.pagerAdapter = previewPagerAdapter;
        binding.pager.setAdapter(previewPagerAdapter);
        ViewPager2 viewPager2 = binding.pager;
        // Swiping is turned off, so pages change only through tab selection or from code.
        viewPager2.setUserInputEnabled(false);
        // Keeps two pages on each side of the current page alive, so moving between nearby tabs
        // doesn't rebuild them.
        viewPager2.setOffscreenPageLimit(2);
        // Must come after setAdapter, because TabLayoutMediator.attach throws if the pager has no
        // adapter. The third argument is called once per tab position to set up that tab.
        new TabLayoutMediator(binding.tabs, binding.pager, new SevenDaysTextUpdater(this)).attach();
        binding.tabs.addOnTabSelectedListener(new TabSelectionListener(this, 1));
        binding.pager.registerOnPageChangeCallback(new StatusPageChangeListener());
        SevenDaysViewModelFactory factory = new SevenDaysViewModelFactory(this);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The holder gets the activity's own ViewModelStore, and entries in that store survive
        // configuration changes.
        AdHolder adHolder = new AdHolder(store, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        // getQualifiedName is null only for local or anonymous classes, and StatusViewModel is a
        // named class, so this throw is not reached.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default-key format. A default-key lookup of
        // StatusViewModel in this same store resolves to the same entry.
        StatusViewModel viewModel = (StatusViewModel) adHolder.getViewModel(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        this.viewModel = viewModel;
        // Runs the load on the IO dispatcher inside viewModelScope, so it stays off the main
        // thread and is cancelled only when the view model is cleared, not when the activity is
        // recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoadStatusesCoroutine(viewModel).run((kotlin.coroutines.Continuation) continuation));
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 11));
        AppHelpers.onClick(binding.menuButton, new SevenDaysMenuLauncher(this, binding, 0));
        // The same launcher class with selector 1 runs once, 1000 ms after onCreate, with the same
        // binding as the menu button's handler.
        AppHelpers.runDelayed(1000L, new SevenDaysMenuLauncher(this, binding, 1));
        // Both ad coroutines run in lifecycleScope on the main dispatcher, and both are cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SevenDaysInterstitialCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeSevenDaysCoroutine(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the back key
        if (keyCode == 4) {
            // Finishing is left to the handler given to the interstitial helper; any other key
            // falls through with nothing done.
            AppHelpers.showInterstitial(this, "INTERSTITIAL_SEVEN_DAYS", new SevenDaysFinishHandler(this, 0), true);
        }
        return false;
    }
}
