/*
 * Feeds a vertical pager of looping video pages with native ad pages mixed in. rebuildItems lays
 * out the item list, and onBindViewHolder creates each page's ExoPlayer through initPlayer when it
 * has none and attaches it to the page's view. playOnly and releaseFar let the caller run only the
 * shown player and keep players only for the shown page and its neighbours. players is keyed by
 * adapter position, so its keys match the layout rebuildItems produced. Every bind reads the
 * activity's currentPage, lifecycle, names and hashtags.
 */
package app.reels.ui;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.binding.NativeAdItemBinding;
import app.binding.PlayerItemBinding;
import app.model.VideoItem;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

import java.util.ArrayList;

/**
 * Pages of the online reels pager: one player page per video link and a native ad page after every
 * AD_EVERY videos. Players are kept by position in players; a page without one gets it on bind.
 */
public final class ReelsPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** A native ad page follows every this many videos. */
    public static final int AD_EVERY = 5;
    public final Context context;
    public final OnlinePlayerActivity activity;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Pager order: videos with ad marker items between them; positions in this list are the keys
     * of players.
     */
    public final ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * One player per video position; initPlayer adds entries and only releaseFar removes them.
     */
    public final SparseArray<ExoPlayer> players = new SparseArray<>();

    public ReelsPlayerAdapter(OnlinePlayerActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.lifecycleOwner = activity;
    }

    /**
     * Takes the ad pages out and puts them back after every AD_EVERY videos, while ads are on and the
     * device is online. The pattern starts at the first page, so pages before an append keep their
     * positions.
     */
    public final void rebuildItems() {
        kotlin.collections.CollectionsKt.removeAll(items, (kotlin.jvm.functions.Function1) new app.ads.SwitchLambda(13));
        // With ads off or no network the list is left holding videos only, so no ad page appears.
        if (AdManager.getAdsDisabled() || !AppHelpers.isOnline(context)) {
            return;
        }
        // A separate list is built because adding to items while iterating it would throw
        // ConcurrentModificationException. Example: 12 videos give videos at 0-4, an ad at 5,
        // videos at 6-10, an ad at 11 and videos at 12-13, 14 pages in all; with exactly 10 videos
        // the last page is an ad.
        ArrayList<VideoItem> rebuilt = new ArrayList<>();
        int videos = 0;
        for (VideoItem item : items) {
            rebuilt.add(item);
            videos++;
            if (videos % AD_EVERY == 0) {
                rebuilt.add(new VideoItem(Uri.EMPTY));
            }
        }
        // Refilled in place because items is final and is the same list getItemCount reads.
        items.clear();
        items.addAll(rebuilt);
    }

    /** Builds a looping player for the video at position and prepares it; an ad page or a bad position is skipped. */
    public final void initPlayer(int position) {
        if (position < 0 || position >= items.size() || items.get(position).isAd()) {
            return;
        }
        // A player already at this position is released first, or its decoder and buffers would
        // stay held after the map entry is replaced.
        ExoPlayer old = players.get(position);
        if (old != null) {
            old.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setMediaItem(MediaItem.fromUri(items.get(position).link));
        player.addListener(new PlayerEventListener(this, position));
        // prepare starts loading but not playback; playing is left to playOnly or the bind step.
        player.prepare();
        players.put(position, player);
    }

    /** Pauses every player but the one at position and plays that one. */
    public final void playOnly(int position) {
        for (int i = 0; i < players.size(); i++) {
            ExoPlayer player = players.valueAt(i);
            if (player == null) {
                continue;
            }
            if (players.keyAt(i) == position) {
                player.play();
            } else {
                player.pause();
            }
        }
    }

    /** Releases and drops the players more than one page away from position. */
    public final void releaseFar(int position) {
        // Walks from the end because removeAt shifts later entries down, and walking forward would
        // skip the entry after each removal. Example at position 7: keys 5 and 9 are released,
        // keys 6, 7 and 8 stay.
        for (int i = players.size() - 1; i >= 0; i--) {
            int key = players.keyAt(i);
            if (Math.abs(key - position) > 1) {
                ExoPlayer player = players.valueAt(i);
                if (player != null) {
                    player.release();
                }
                players.removeAt(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad pages get the native ad holder's type and video pages 1; onCreateViewHolder tests
        // only for the ad type and builds a player holder for anything else.
        return items.get(position).isAd() ? NativeAdViewHolder.VIEW_TYPE : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NativeAdViewHolder.VIEW_TYPE) {
            return new NativeAdViewHolder(this, NativeAdItemBinding.inflate(inflater, parent));
        }
        return new ReelsPlayerViewHolder(this, PlayerItemBinding.inflate(inflater, parent));
    }

    /** Names and hashtags come from the activity's lists, picked by page number and repeated when the list is shorter. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ReelsPlayerViewHolder)) {
            return;
        }
        PlayerItemBinding binding = ((ReelsPlayerViewHolder) holder).binding;
        if (players.get(position) == null) {
            initPlayer(position);
        }
        // When initPlayer skipped this position the map has no entry and the view is given null.
        binding.playerView.setPlayer(players.get(position));
        // The shown page plays as soon as it is bound: the pager reports no selection for its first page.
        ExoPlayer player = players.get(position);
        // Playing only while resumed keeps a page bound in the background from starting sound.
        if (player != null && position == activity.currentPage && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            player.play();
        }
        binding.videoName.setText(pick(activity.videoNames, position));
        binding.hashTag.setText(pick(activity.hashTags, position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only the view lets go; the player stays in players with its state until releaseFar drops
        // it.
        if (holder instanceof ReelsPlayerViewHolder) {
            ((ReelsPlayerViewHolder) holder).binding.playerView.setPlayer(null);
        }
    }

    static String pick(ArrayList<String> list, int position) {
        // An empty list gives "" instead of a remainder by zero. Example: three names at position
        // 7 give the one at index 7 % 3 = 1; ad pages count in position too.
        return list.isEmpty() ? "" : list.get(position % list.size());
    }
}
