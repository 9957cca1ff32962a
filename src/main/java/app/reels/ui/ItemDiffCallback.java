package app.reels.ui;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds cast blindly, so a list that mixes the two model types throws ClassCastException.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    // 0 compares featured videos, any other value parcelable documents.
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                FeaturedVideo featuredVideo = (FeaturedVideo) obj;
                FeaturedVideo featuredVideo2 = (FeaturedVideo) obj2;
                // Featured videos match here only when they are equal as a whole.
                return featuredVideo.equals(featuredVideo2);
            }
            default: {
                ParcelableDocument parcelableDocument = (ParcelableDocument) obj;
                ParcelableDocument parcelableDocument2 = (ParcelableDocument) obj2;
                // Documents match here when their URIs are equal.
                return Intrinsics.areEqual(parcelableDocument.getUri(), parcelableDocument2.getUri());
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                FeaturedVideo featuredVideo = (FeaturedVideo) obj;
                FeaturedVideo featuredVideo2 = (FeaturedVideo) obj2;
                // For videos only the URL is compared here.
                return Intrinsics.areEqual(featuredVideo.getUrl(), featuredVideo2.getUrl());
            }
            default:
                ParcelableDocument parcelableDocument = (ParcelableDocument) obj;
                ParcelableDocument parcelableDocument2 = (ParcelableDocument) obj2;
                // Documents must be equal as a whole here.
                return parcelableDocument.equals(parcelableDocument2);
        }
    }
}
