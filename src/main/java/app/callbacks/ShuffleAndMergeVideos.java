/*
 * Merges the activity's directLinks into the reels player adapter in random order, skipping links
 * that already appear in the adapter's list. After appending, it rebuilds and refreshes the
 * adapter, then prepares a player at the first newly added position. Nothing happens when
 * directLinks is empty.
 */
package app.callbacks;

import app.model.VideoItem;
import app.reels.ui.ReelsPlayerAdapter;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ShuffleAndMergeVideos extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnlinePlayerActivity activity;

    public ShuffleAndMergeVideos(OnlinePlayerActivity onlinePlayerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShuffleAndMergeVideos(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShuffleAndMergeVideos) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OnlinePlayerActivity onlinePlayerActivity = this.activity;
        if (onlinePlayerActivity.directLinks.size() > 0) {
            ArrayList links = onlinePlayerActivity.directLinks;
            // The shuffle reorders the activity's own directLinks list, not a copy.
            Collections.shuffle(links);
            ReelsPlayerAdapter playerAdapter = onlinePlayerActivity.getPlayerAdapter();
            Intrinsics.checkNotNullParameter(links, "item");
            // The size before appending is the position the first new item will take.
            int itemCount = playerAdapter.items.size();
            int index = 0;
            // Append only the links whose text the adapter's list does not already contain
            for (Object link : links) {
                int nextIndex = index + 1;
                // index only counts iterations. This check throws if the count ever wraps below
                // zero.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                VideoItem videoItem = (VideoItem) link;
                // The duplicate test is a case-sensitive substring match against the printed form
                // of the whole item list, and that text is rebuilt on every pass. For example, a
                // link whose text is v1 is skipped if any item prints text containing v10, because
                // v1 appears inside it.
                String itemsText = StringsKt.trim(playerAdapter.items.toString()).toString();
                String linkText = StringsKt.trim(videoItem.link.toString()).toString();
                if (!StringsKt.contains(itemsText, linkText, false)) {
                    playerAdapter.items.add(videoItem);
                    index = nextIndex;
                } else {
                    index = nextIndex;
                }
            }
            playerAdapter.rebuildItems();
            playerAdapter.notifyDataSetChanged();
            // initPlayer runs only if the list grew. For example, with 5 items before and 2
            // appended, the size is 7, which exceeds 5, so initPlayer(5) starts at the first new
            // item. This assumes rebuildItems leaves the count as it was.
            if (playerAdapter.items.size() > itemCount) {
                playerAdapter.initPlayer(itemCount);
            }
        }
        return Unit.INSTANCE;
    }
}
