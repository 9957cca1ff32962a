package com.example.statussavourreels.Activity.Reels.Activity;

import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.callback.TaskRunner;
import app.callbacks.DownloadActivityAction;
import app.callbacks.DownloadMenuItemClickListener;
import app.callbacks.PageChangeRouter;
import app.callbacks.ReelsPagerAdapter;
import app.databinding.DownloadActivityBinding;
import app.video.DownloadRepository;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Ads.App;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Downloads: page 0 the running downloads (DownloaderScreen), page 1 the downloaded videos by
 * category (ActivityHost), a sort menu over the downloaded list.
 */
public final class DownloadActivity extends AppCompatActivity {
    public static int DEFAULT_FLAG;
    public static int DEFAULT_FLAGS;

    public DownloadRepository appAds;
    public final Lazy<DownloadActivityBinding> bindingLazy = LazyKt.lazy(() -> (DownloadActivityBinding) new DownloadActivityAction(this, 1).invoke());
    public final Lazy binding = bindingLazy;
    /** Featured online videos shown above the downloaded list. */
    public final Lazy<ArrayList<FeaturedVideo>> itemsLazy = LazyKt.lazy(() -> (ArrayList<FeaturedVideo>) new DownloadActivityAction(this, 2).invoke());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadActivityBinding b = bindingLazy.getValue();
        setContentView(b.root);
        appAds = ((App) getApplication()).getAppData();

        b.viewPager.setAdapter(new ReelsPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        b.viewPager.registerOnPageChangeCallback(new PageChangeRouter(b, 0));
        new TabLayoutMediator(b.tabLayout, b.viewPager, new TaskRunner(this, 20)).attach();
        // A finished download (or none running) opens on the downloaded list, page 0; otherwise the running ones.
        boolean completed = getIntent().getBooleanExtra("DownloadCompleted", false);
        b.viewPager.setCurrentItem(completed || appAds.downloads.isEmpty() ? 0 : 1, false);

        b.sortButton.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.getMenuInflater().inflate(2131689475, menu.getMenu());
            menu.setOnMenuItemClickListener(new DownloadMenuItemClickListener(this));
            menu.show();
        });
        b.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // "ForMoveToHome" (opened after a link download): back closes this screen too.
                finish();
            }
        });
    }
}
