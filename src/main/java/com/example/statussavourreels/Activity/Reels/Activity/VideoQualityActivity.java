/*
 * Downloads the video behind a link. onCreate reads the link from the intent, stores it as the
 * repository's sourceLink, launches the native ad and the quality updates, and then hands the
 * binding to VideoUrlResolver. The repository's progressiveInterstitialLoad drives the screen:
 * MultiTaskCallback reacts to every change, and a true value binds the newest DownloadItem to the
 * title and to status, progress, progress-text and result observers. Every observer uses this
 * activity as its owner, so updates stop when it is destroyed.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;


import app.callbacks.DownloadProgressCallback;
import app.callbacks.LaunchVideoQualityUpdates;
import app.callbacks.MultiTaskCallback;
import app.callbacks.NativeQualityAdLoader;
import app.callbacks.VideoQualityViewBinder;
import app.callbacks.VideoUrlResolver;
import app.databinding.VideoQualityBinding;
import app.model.DownloadItem;
import app.premium.LocaleActivity;
import app.video.DownloadRepository;

import com.example.statussavourreels.Ads.App;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Link download: takes a shared link (the shared text, "fromShareIntent") or a passed one ("VIDEO_URL"),
 * resolves it per site (VideoUrlResolver) and shows the started download's progress; when it ends,
 * Downloads opens.
 */
public final class VideoQualityActivity extends LocaleActivity {
    /**
     * Both lazies are built on first getValue; binding() and getBinding() return the same
     * instance.
     */
    public final Lazy<VideoQualityBinding> bindingLazy = LazyKt.lazy(() -> (VideoQualityBinding) new VideoQualityViewBinder(this, 0).invoke());
    /** Whether the link was shared from another app ("fromShareIntent"). */
    public final Lazy<Boolean> helperLazy = LazyKt.lazy(() -> (Boolean) new VideoQualityViewBinder(this, 1).invoke());
    /**
     * The trimmed link from the intent, cut down to its first http(s) link; empty when the extra
     * is missing.
     */
    public String loadingUrl = "";
    public String selectedUrl = "";

    public VideoQualityBinding binding() {
        return bindingLazy.getValue();
    }

    public VideoQualityBinding getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoQualityBinding binding = getBinding();
        setContentView(binding.root);
        Intent intent = getIntent();
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // The mark must be set before helperLazy is first read, since the lazy caches its
            // value; with the mark set, the link comes from EXTRA_TEXT.
            intent.putExtra("fromShareIntent", true);
        }
        String link = intent.getStringExtra(helperLazy.getValue() ? Intent.EXTRA_TEXT : "VIDEO_URL");
        loadingUrl = link == null ? "" : link.trim();
        // A shared text may hold words around the link: the first http(s) link in it is the one resolved.
        java.util.regex.Matcher inText = java.util.regex.Pattern.compile("https?://\\S+").matcher(loadingUrl);
        // The match runs up to the first whitespace, so words after the link are dropped; text
        // with no http(s) link is kept whole.
        if (inText.find()) loadingUrl = inText.group();

        DownloadRepository appData = ((App) getApplication()).getAppData();
        appData.sourceLink = loadingUrl;
        // Both jobs are launched in the lifecycle scope and are cancelled with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeQualityAdLoader(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchVideoQualityUpdates(this, binding, null));
        appData.progressiveInterstitialLoad.observe(this, new MultiTaskCallback(0, binding, this)::invoke);
        appData.progressiveInterstitialLoad.observe(this, started -> {
            // The download the resolver just started is the last one; its progress shows here until it ends.
            if (Boolean.TRUE.equals(started) && !appData.downloads.isEmpty()) {
                DownloadItem item = appData.downloads.get(appData.downloads.size() - 1);
                binding.titleText.setText(item.title);
                // One callback per LiveData, told apart by the index it is given.
                item.status.observe(this, new DownloadProgressCallback(this, 0)::invoke);
                item.progress.observe(this, new DownloadProgressCallback(this, 1)::invoke);
                item.progressText.observe(this, new DownloadProgressCallback(this, 2)::invoke);
                item.result.observe(this, new DownloadProgressCallback(this, 3)::invoke);
            }
        });
        // Resolution starts last, after the observers above are registered, so the download start
        // it signals is seen.
        new VideoUrlResolver(this, binding).resolve();
    }
}
