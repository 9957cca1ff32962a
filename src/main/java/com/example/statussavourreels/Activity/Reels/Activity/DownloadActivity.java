/*
 * Builds the download screen. It binds DownloadActivityBinding lazily, takes the app-wide
 * DownloadRepository, and sets up the ViewPager2 with its tabs. It then wires the sort button,
 * back handling and two coroutines. downloadRepository stays null until onCreate assigns it, so
 * nothing may read it earlier. Back handling asks DownloadActivityAction whether to return to
 * StatusSaverActivity; otherwise a second DownloadActivityAction call takes over.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callback.TaskRunner;
import app.callbacks.DownloadActivityAction;
import app.callbacks.DownloadNoticeCoroutine;
import app.callbacks.NativeDownloadCoroutine;
import app.callbacks.PageChangeRouter;
import app.callbacks.ReelsPagerAdapter;
import app.callbacks.TabSelectionListener;
import app.databinding.DownloadActivityBinding;
import app.dispatch.ProviderDispatch;
import app.listeners.ClickDispatcher;
import app.premium.LocaleActivity;
import app.util.AppHelpers;
import app.video.DownloadRepository;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Ads.App;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Downloads: page 0 the downloaded videos by category (DownloadedVideosFragment), page 1 the running downloads
 * (DownloaderScreen), a sort menu over the downloaded list.
 */
public final class DownloadActivity extends LocaleActivity {
    public DownloadRepository downloadRepository;
    /**
     * Built on the first getValue, which onCreate makes before setContentView; binding is the same
     * Lazy without a type.
     */
    public final Lazy<DownloadActivityBinding> bindingLazy = LazyKt.lazy(() -> (DownloadActivityBinding) new DownloadActivityAction(this, 1).invoke());
    public final Lazy binding = bindingLazy;
    /** Featured online videos shown above the downloaded list. */
    public final Lazy<ArrayList<FeaturedVideo>> itemsLazy = LazyKt.lazy(() -> (ArrayList<FeaturedVideo>) new DownloadActivityAction(this, 2).invoke());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadActivityBinding b = bindingLazy.getValue();
        setContentView(b.root);
        // getAppData returns the one shared repository, so downloads holds the ones started from
        // any screen.
        downloadRepository = ((App) getApplication()).getAppData();

        b.viewPager.setAdapter(new ReelsPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        b.viewPager.registerOnPageChangeCallback(new PageChangeRouter(b, 0));
        // attach must come after setAdapter, because TabLayoutMediator needs the adapter to build
        // the tabs; TaskRunner configures each tab.
        new TabLayoutMediator(b.tabLayout, b.viewPager, new TaskRunner(this, 20)).attach();
        b.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 0));
        // A finished download (or none running) stays on the downloaded list; otherwise the running ones show.
        if (!getIntent().getBooleanExtra("DownloadCompleted", false) && !downloadRepository.downloads.isEmpty()) {
            // getBooleanExtra defaults to false, so an intent without the extra is treated like
            // one for an unfinished download.
            AppHelpers.runDelayed(0L, new ProviderDispatch(b, 6));
        }

        b.sortButton.setOnClickListener(new ClickDispatcher(this, 7));
        // The back button goes through the dispatcher, so it gets the same handling as system
        // back.
        b.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Enabled from the start and tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Opened after a link download ("ForMoveToHome"): back goes to the main screen; otherwise the
                // download interstitial, then this screen closes.
                if ((Boolean) new DownloadActivityAction(DownloadActivity.this, 3).invoke()) {
                    startActivity(new Intent(DownloadActivity.this, StatusSaverActivity.class));
                    // finish runs after starting the main screen, so this screen does not stay on
                    // the back stack.
                    finish();
                } else {
                    new DownloadActivityAction(DownloadActivity.this, 0).invoke();
                }
            }
        });
        // Both coroutines run in lifecycleScope, on its main dispatcher, and are cancelled when
        // the activity is destroyed; EmptyCoroutineContext adds nothing to that context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadNoticeCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeDownloadCoroutine(this, null));
    }
}
