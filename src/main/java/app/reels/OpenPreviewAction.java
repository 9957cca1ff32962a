/*
 * Opens PreviewActivity at a given position in the media list of either an ImagesFragment (kind 0)
 * or a VideosFragment (any other kind). invoke takes a Boolean but does not use its value. It
 * builds an Intent whose extras hold the position under itemPosition and the fragment's list under
 * dataList, then starts it from the fragment's activity. The host must match the kind, because
 * each branch casts it to one fragment class.
 */
package app.reels;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;

import kotlin.jvm.functions.Function1;

public final class OpenPreviewAction implements Function1<Object, Object> {
    public final int kind;
    public final Fragment host;
    public final int position;

    public OpenPreviewAction(Fragment fragment, int position, int kind) {
        this.kind = kind;
        this.host = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ((Boolean) value).booleanValue();
        switch (kind) {
            case 0:
                ImagesFragment imagesFragment = (ImagesFragment) this.host;
                Context imagesContext = imagesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(imagesContext, "requireActivity(...)");
                int imagesPosition = this.position;
                Intent intent = new Intent(imagesContext, (Class<?>) PreviewActivity.class);
                Bundle bundle = new Bundle();
                // Both branches use the same two extra keys, so the preview gets extras in the
                // same form for images and for videos.
                bundle.putInt("itemPosition", imagesPosition);
                bundle.putParcelableArrayList("dataList", imagesFragment.images);
                intent.putExtras(bundle);
                imagesContext.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // If the kind is not 0, a host that is not a VideosFragment makes this cast throw
                // ClassCastException.
                VideosFragment videosFragment = (VideosFragment) this.host;
                Context videosContext = videosFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(videosContext, "requireActivity(...)");
                int videosPosition = this.position;
                Intent videosIntent = new Intent(videosContext, (Class<?>) PreviewActivity.class);
                Bundle videosBundle = new Bundle();
                videosBundle.putInt("itemPosition", videosPosition);
                videosBundle.putParcelableArrayList("dataList", videosFragment.videos);
                videosIntent.putExtras(videosBundle);
                videosContext.startActivity(videosIntent);
                return Unit.INSTANCE;
        }
    }
}
