/*
 * Answers DiffUtil's two questions differently by kind: 0 for FeaturedVideo items, any other value
 * for ParcelableDocument items. Videos are the same item when fully equal and unchanged when their
 * URLs match; documents are the same item by URI and unchanged when fully equal. Items of the
 * wrong type for the kind throw ClassCastException.
 */
package app.reels.ui;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    // 0 compares featured videos, any other value parcelable documents.
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                FeaturedVideo oldVideo = (FeaturedVideo) oldItem;
                FeaturedVideo newVideo = (FeaturedVideo) newItem;
                return oldVideo.equals(newVideo);
            }
            default: {
                ParcelableDocument oldDocument = (ParcelableDocument) oldItem;
                ParcelableDocument newDocument = (ParcelableDocument) newItem;
                // Two documents with the same URI but other changed fields count as one item whose
                // content changed, so the row is rebound rather than removed and inserted; two
                // null URIs also match.
                return Intrinsics.areEqual(oldDocument.getUri(), newDocument.getUri());
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                FeaturedVideo oldVideo = (FeaturedVideo) oldItem;
                FeaturedVideo newVideo = (FeaturedVideo) newItem;
                // DiffUtil asks this only for pairs already judged the same item.
                return Intrinsics.areEqual(oldVideo.getUrl(), newVideo.getUrl());
            }
            default:
                ParcelableDocument oldDocument = (ParcelableDocument) oldItem;
                ParcelableDocument newDocument = (ParcelableDocument) newItem;
                return oldDocument.equals(newDocument);
        }
    }
}
