package app.premium;

import android.net.Uri;

import com.example.statussavourreels.Activity.ExitActivity;
import com.example.statussavourreels.Ads.App;

import app.task.PlayerBuilder;
import app.task.PlayerImpl;
import app.task.RendererOptions;
import app.task.RendererSupplier;
import collect.FixedList;
import collect.ListSource;
import collect.ListSources;
import databinding.ActivityExitBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listutil.CollectionHelpers;
import media.config.ConfigBuilder;
import media.core.ClipInfo;
import media.core.ItemConfig;
import media.core.ItemMetadata;
import media.core.ItemSource;
import media.core.PlayableItem;
import media.core.RequestInfo;
import media.seek.RangeBuilder;
import media.seek.SourceDefaults;
import media.util.Checks;
import rand.RandomSource;
import rand.Randoms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Index 0 expects a List of URL strings and sets up the exit-screen video. Any other index resets
 * the navigation and ad flags, and ExitAdsCoroutine passes index 1 for that reset.
 */
public final class ExitActivityCallback implements Function1<Object, Object> {
    public final int index;
    public final ExitActivity activity;

    public ExitActivityCallback(final ExitActivity exitActivity, final int index) {
        this.index = index;
        this.activity = exitActivity;
    }

    @Override
    public final Object invoke(final Object p0) {
        Unit instance = Unit.INSTANCE;
        final ExitActivity exitActivity = this.activity;
        switch (index) {
            case 0: {
                // Builds a muted player that loops a random video from the list.
                List videoList = (List) p0;
                PlayerBuilder builder = new PlayerBuilder(exitActivity);
                RendererOptions rendererOptions = new RendererOptions(exitActivity);
                rendererOptions.fallbackEnabled = true;
                // The renderer supplier can only be set before build, and checkState fails if this
                // builder has already been built.
                Checks.checkState(!builder.built);
                builder.renderersSupplier = new RendererSupplier(rendererOptions, 2);
                PlayerImpl player = builder.build();
                RangeBuilder rangeBuilder = new RangeBuilder();
                ListSource emptySource = ListSources.EMPTY;
                FixedList emptyList = FixedList.EMPTY;
                List noKeys = Collections.EMPTY_LIST;
                FixedList noEntries = FixedList.EMPTY;
                ConfigBuilder configBuilder = new ConfigBuilder();
                RequestInfo requestInfo = RequestInfo.EMPTY;
                Collection collection = (Collection) videoList;
                RandomSource random = Randoms.DEFAULT;
                // One entry is picked at random on each call, so repeated opens can show different
                // videos. Each element must be a String or the cast fails.
                Uri uri = Uri.parse((String) CollectionHelpers.randomElement(collection));
                ItemSource source;
                if (uri != null) {
                    source = new ItemSource(uri, "application/mp4", null, noKeys, noEntries, -9223372036854775807L);
                } else {
                    source = null;
                }
                PlayableItem item = new PlayableItem("", new ClipInfo(rangeBuilder), source, new ItemConfig(configBuilder),
                        ItemMetadata.EMPTY, requestInfo);
                ItemSource itemSource = item.source;
                new HashMap<>();
                exitActivity.getApplicationContext();
                new SourceDefaults();
                source.getClass();
                itemSource.getClass();
                itemSource.getClass();
                new ArrayList<>(1);
                new HashSet<>(1);
                new CopyOnWriteArrayList<>();
                new CopyOnWriteArrayList<>();
                player.setMediaItem(item);
                player.prepare();
                // Starts at the same position the listener seeks to when playback ends, so the
                // first play and every loop begin alike.
                player.seekTo(5, 0L);
                // Volume is zeroed before play so the video starts silent.
                player.setVolume(0.0F);
                ((ActivityExitBinding) exitActivity.bindingLazy.getValue()).playerView.setPlayer(player);
                player.play();
                VideoPlayerListener listener = new VideoPlayerListener(player);
                // The listener restarts playback each time it ends, so the video loops for as long
                // as this player is used.
                player.listeners.add(listener);
                // Stored on the activity so the player stays reachable after this call returns.
                exitActivity.player = player;
                return instance;
            }
            default: {
                exitActivity.isNavigating = false;
                App.isAdShowing = false;
                return instance;
            }
        }
    }
}
