package com.example.statussavourreels.Activity.StatusSavour.Activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ProviderFunction;

import app.binding.ScreenState;

import app.callbacks.TabSelectionListener;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;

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

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import com.example.statussavourreels.R;

public final class SevenDaysStatusScreen extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    public PreviewPagerAdapter pagerAdapter;
    public StatusViewModel viewModel;
    public int selectedTab;

    public final Lazy binding = d_2.B(new ProviderDispatch(this, 10));
    public boolean isEnabled = true;
    public final Lazy itemList = d_2.B(new ProviderFunction(10));
    public String title = "";

    public final ArrayList getItemList() {
        return (ArrayList) this.itemList.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ScreenState) this.binding.getValue()).root);
        ScreenState binding = (ScreenState) this.binding.getValue();
        // title stays empty until this assignment.
        this.title = e_2.K(this, R.string.all);
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(this);
        this.pagerAdapter = previewPagerAdapter;
        binding.pager.setAdapter(previewPagerAdapter);
        ViewPager2 viewPager2 = binding.pager;
        // Swiping is disabled, so pages change only through tab selection.
        viewPager2.setUserInputEnabled(false);
        // Keeps up to two pages on each side of the current one alive, so neighbouring pages keep
        // their views.
        viewPager2.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabs, binding.pager, new SevenDaysTextUpdater(this)).attach();
        binding.tabs.addOnTabSelectedListener(new TabSelectionListener(this, 1));
        binding.pager.registerOnPageChangeCallback(new StatusPageChangeListener());
        SevenDaysViewModelFactory factory = new SevenDaysViewModelFactory(this);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        AdHolder adHolder = new AdHolder(store, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        // The view model key is built from the qualified name. Local and anonymous classes have
        // none, so this fails before a key ending in "null" could be built.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default-key format. A default-key lookup of
        // StatusViewModel in this same store resolves to the same entry.
        StatusViewModel viewModel = (StatusViewModel) adHolder.getViewModel(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        this.viewModel = viewModel;
        // viewModel is assigned before loading starts, so the activity already holds the instance
        // the task works on.
        CoroutineLauncher.launch(Y_2.f(viewModel), DispatcherPool.background, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoadStatusesCoroutine(viewModel).run((kotlin.coroutines.Continuation) continuation), 2);
        binding.button.setOnClickListener(new ClickDispatcher(this, 11));
        e_2.l(binding.menuButton, new SevenDaysMenuLauncher(this, binding, 0));
        e_2.N(1000L, new SevenDaysMenuLauncher(this, binding, 1));
        CoroutineLauncher.launch(Y_2.d(this), null, 0, new SevenDaysInterstitialCoroutine(this, null), 3);
        CoroutineLauncher.launch(Y_2.d(this), null, 0, new NativeSevenDaysCoroutine(this, null), 3);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the back key
        if (keyCode == 4) {
            e_2.j0(this, "INTERSTITIAL_SEVEN_DAYS", new SevenDaysFinishHandler(this, 0), true);
        }
        // Returns false for every key, including back, so the event is reported as not handled.
        return false;
    }
}
