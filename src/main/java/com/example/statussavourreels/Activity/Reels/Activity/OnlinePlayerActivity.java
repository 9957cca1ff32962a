/*
 * Runs the online reels screen. onCreate asks JsonListParser to fill videoNames and hashTags from
 * remote values, starts SetupPlayerCoroutine and launches the banner loader. loadLinksFromJson
 * adds parsed links to directLinks and then launches ShuffleAndMergeVideos. onPageShown runs for
 * each shown page: it counts page changes for the interstitial, makes sure the shown page and the
 * next one have players, releases far players and plays only the shown one. The players live in
 * the adapter, keyed by page, and the pause, resume and destroy handlers reach them through
 * currentPage.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.callbacks.InterstitialReelsLoader;
import app.callbacks.JsonListParser;
import app.callbacks.OnlinePlayerBannerLoader;
import app.callbacks.SetupPlayerCoroutine;
import app.callbacks.ShuffleAndMergeVideos;
import app.databinding.OnlinePlayerBinding;
import app.model.VideoItem;
import app.premium.LocaleActivity;
import app.reels.ui.ReelsPlayerAdapter;
import app.util.AppHelpers;


import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Online reels: a vertical pager of videos from the remote link lists (Direct_Download_Links, and the
 * JSON files named in Download_FileLinks), each page with a name and hashtags from the remote lists.
 * Pull to refresh shuffles the pages; a banner sits below and an interstitial shows every
 * INTERSTITIAL_EVERY page changes.
 */
public final class OnlinePlayerActivity extends LocaleActivity {
    /** Page changes between two interstitials. */
    public static final int INTERSTITIAL_EVERY = 6;
    /** Every link read so far, merged into the pager by ShuffleAndMergeVideos. */
    public final ArrayList<VideoItem> directLinks = new ArrayList<>();
    /**
     * Filled by JsonListParser from the ONLINE_VIDEO_NAMES remote value in onCreate; hashTags
     * below is filled the same way from ONLINE_VIDEO_HASHTAGS.
     */
    public final ArrayList<String> videoNames = new ArrayList<>();
    public final ArrayList<String> hashTags = new ArrayList<>();
    /** Folder of the downloaded link files (filesDir/Data). */
    public File jsonFolderLink;
    /**
     * Page last passed to onPageShown, used by onPause and onResume to find the player to act on;
     * it starts at 0, so a first call for page 0 is not counted as a change.
     */
    public int currentPage;
    /**
     * Counts only calls whose position differs from currentPage; an interstitial launches when the
     * count reaches a multiple of INTERSTITIAL_EVERY, as on the 6th and 12th change.
     */
    public int pageChanges;
    private OnlinePlayerBinding binding;
    private ReelsPlayerAdapter playerAdapter;

    /**
     * Inflated on first call and cached, so setContentView and every later caller share one
     * binding.
     */
    public final OnlinePlayerBinding getBinding() {
        if (binding == null) {
            binding = OnlinePlayerBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    /**
     * Created on first use; onPageShown and the lifecycle handlers all reach this one adapter and
     * its players.
     */
    public final ReelsPlayerAdapter getPlayerAdapter() {
        if (playerAdapter == null) {
            playerAdapter = new ReelsPlayerAdapter(this);
        }
        return playerAdapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        AppHelpers.readRemoteConfig(this, "ONLINE_VIDEO_NAMES", new JsonListParser(this, videoNames, 0));
        AppHelpers.readRemoteConfig(this, "ONLINE_VIDEO_HASHTAGS", new JsonListParser(this, hashTags, 1));
        new SetupPlayerCoroutine(this).setup();
        // The banner loads in the lifecycle scope on the main dispatcher, so its job is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnlinePlayerBannerLoader(this, null));
    }

    /** Plays the page's video, pauses the rest, prepares the next page and drops far players. */
    public final void onPageShown(int position) {
        ReelsPlayerAdapter adapter = getPlayerAdapter();
        // Calls for the page already shown don't count toward the interstitial.
        if (position != currentPage) {
            pageChanges++;
            if (pageChanges % INTERSTITIAL_EVERY == 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InterstitialReelsLoader(this, null));
            }
        }
        currentPage = position;
        // A player is created only when the page has none, so an existing one keeps its state; the
        // next page gets one in advance.
        if (adapter.players.get(position) == null) {
            adapter.initPlayer(position);
        }
        if (adapter.players.get(position + 1) == null) {
            adapter.initPlayer(position + 1);
        }
        // releaseFar runs before playOnly; which pages count as far is decided in the adapter.
        adapter.releaseFar(position);
        adapter.playOnly(position);
    }

    /**
     * Reads the JSON array of links in jsonFolderLink/fileName into directLinks and merges them into
     * the pager. A file that can't be read or parsed is reported and skipped.
     */
    public static void loadLinksFromJson(OnlinePlayerActivity activity, String fileName) {
        try {
            File file = new File(activity.jsonFolderLink, fileName);
            // Reads the whole file as UTF-8 and parses it as one JSON array; a missing file or bad
            // JSON goes to the catch.
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                // Entries are trimmed, and blank ones are skipped before the rest are parsed as
                // Uri.
                String link = array.getString(i).trim();
                if (!link.isEmpty()) {
                    activity.directLinks.add(new VideoItem(Uri.parse(link)));
                }
            }
        } catch (Exception e) {
            // An error partway leaves the links added before it in directLinks, but the return
            // skips the merge, so those links reach the pager only with a later successful load.
            e.printStackTrace();
            return;
        }
        // The merge is launched on the main dispatcher, after the whole list is read.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShuffleAndMergeVideos(activity, null));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current page's player is paused; the others stay as playOnly left them.
        ExoPlayer player = getPlayerAdapter().players.get(currentPage);
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ExoPlayer player = getPlayerAdapter().players.get(currentPage);
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReelsPlayerAdapter adapter = getPlayerAdapter();
        // valueAt walks every stored player, whatever its page key. clear then drops the
        // references, so later lookups find no player.
        for (int i = 0; i < adapter.players.size(); i++) {
            ExoPlayer player = adapter.players.valueAt(i);
            if (player != null) {
                player.release();
            }
        }
        adapter.players.clear();
    }
}
