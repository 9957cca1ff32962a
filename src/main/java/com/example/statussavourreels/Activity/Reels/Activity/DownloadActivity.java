package com.example.statussavourreels.Activity.Reels.Activity;

import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.DownloadActivityAction;
import app.callbacks.DownloadMenuItemClickListener;
import app.databinding.DownloadActivityBinding;
import app.download.ActivityHost;
import app.download.DownloaderScreen;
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

        b.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new DownloaderScreen() : new ActivityHost();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(b.tabLayout, b.viewPager, (tab, position) ->
                tab.setText(getString(position == 0 ? 2131951730 : 2131951859))).attach();
        // A finished download opens on the downloaded list; otherwise the running ones show first.
        boolean completed = getIntent().getBooleanExtra("DownloadCompleted", false);
        b.viewPager.setCurrentItem(completed || appAds.downloads.isEmpty() ? 1 : 0, false);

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
