/*
 * Adds videos parsed from a featureVideos string to a list owned by the caller, acting as a
 * one-argument callback that returns Unit in every mode. The target list is mutated in place and
 * never replaced, so the caller sees the additions through its own reference.
 */
package app.callbacks;

import app.share.FeaturedVideoParser;
import app.util.ListUtils;
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that parses a featureVideos string and appends the results to the list given at
 * construction. Mode 0 appends everything parsed. Other modes append the first 2 of the reversed
 * parse result.
 */
public final class FeatureVideosAppender implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int classId;
    public final ArrayList videos;

    public FeatureVideosAppender(int classId, ArrayList videos) {
        this.classId = classId;
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.classId;
        ArrayList videos = this.videos;
        // The argument must be a String, or this cast fails. A null passes the cast and then fails
        // the not-null check below.
        String featureVideos = (String) value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(featureVideos, "featureVideos");
                // An empty string skips parsing and leaves the list as it was.
                if (featureVideos.length() > 0) {
                    videos.addAll(FeaturedVideoParser.parseVideos(featureVideos));
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(featureVideos, "featureVideos");
                if (featureVideos.length() > 0) {
                    // take(…, 2) keeps at most two entries. A one-item result adds one video, and
                    // an empty result adds none.
                    videos.addAll((Collection) kotlin.collections.CollectionsKt.take(ListUtils.reversed(FeaturedVideoParser.parseVideos(featureVideos)), 2));
                }
                return unit;
        }
    }
}
