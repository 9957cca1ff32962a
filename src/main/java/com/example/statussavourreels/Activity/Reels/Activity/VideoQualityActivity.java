package com.example.statussavourreels.Activity.Reels.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.DownloadProgressCallback;
import app.callbacks.VideoQualityViewBinder;
import app.callbacks.VideoUrlResolver;
import app.databinding.VideoQualityBinding;
import app.model.AdItem;
import app.video.DownloadRepository;

import com.example.statussavourreels.Ads.App;

/**
 * Link download: takes a shared or pasted link ("VIDEO_URL", or the shared text), resolves it per
 * site (VideoUrlResolver) and shows the started download's progress; when it ends, Downloads opens.
 */
public final class VideoQualityActivity extends AppCompatActivity {
    public static int DEFAULT_FLAG;

    public VideoQualityBinding binding;
    public String loadingUrl = "";
    public String selectedUrl = "";

    public VideoQualityBinding binding() {
        return binding;
    }

    public VideoQualityBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VideoQualityBinding) new VideoQualityViewBinder(this, 0).invoke();
        setContentView(binding.root);
        Intent intent = getIntent();
        String link = intent.getStringExtra("VIDEO_URL");
        if (link == null) {
            link = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        loadingUrl = link == null ? "" : link.trim();

        DownloadRepository appData = ((App) getApplication()).getAppData();
        appData.sourceLink = loadingUrl;
        appData.progressiveInterstitialLoad.observe(this, started -> {
            if (started == null) {
                return;
            }
            if (started && !appData.downloads.isEmpty()) {
                // The download the resolver just started is the last one.
                AdItem item = appData.downloads.get(appData.downloads.size() - 1);
                selectedUrl = item.url;
                binding.titleText.setText(item.title);
                DownloadProgressCallback status = new DownloadProgressCallback(this, 0);
                DownloadProgressCallback progress = new DownloadProgressCallback(this, 1);
                DownloadProgressCallback state = new DownloadProgressCallback(this, 2);
                DownloadProgressCallback result = new DownloadProgressCallback(this, 3);
                item.status.observe(this, status::invoke);
                item.progress.observe(this, progress::invoke);
                item.state.observe(this, state::invoke);
                item.result.observe(this, result::invoke);
            } else if (!started) {
                com.bumptech.glide.e_2.p0(this, getString(com.example.statussavourreels.R.string.downloadFailed));
                finish();
            }
        });
        new VideoUrlResolver(this, binding).resolve();
    }
}
