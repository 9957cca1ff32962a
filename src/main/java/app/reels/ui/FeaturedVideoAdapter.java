/*
 * Shows FeaturedVideo items in a RecyclerView list. onCreateViewHolder inflates the featured-reel
 * layout, checks that its required child views exist and wraps the thumbnail and title in a
 * RegexMatch held by a PlayerViewHolder. onBindViewHolder fills the title, loads the video URL as
 * a center-cropped thumbnail with a placeholder, and sends taps to the callback. onViewRecycled
 * calls the holder's releasePlayer. List diffs use ItemDiffCallback with kind 0.
 */
package app.reels.ui;

import android.app.Application;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import animation.RegexMatch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedVideoAdapter extends ListAdapter<Object, ViewHolder> {
    public final Application application;
    public final kotlin.jvm.functions.Function1 callback;

    public FeaturedVideoAdapter(Application application, kotlin.jvm.functions.Function1 callback) {
        // Kind 0 treats videos as the same item when they are equal, and as unchanged when their
        // URLs match.
        super(new ItemDiffCallback(0));
        this.application = application;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Only PlayerViewHolders come from onCreateViewHolder, so this cast holds for holders this
        // adapter created.
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        Intrinsics.checkNotNullParameter(playerViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FeaturedVideo featuredVideo = (FeaturedVideo) item;
        RegexMatch binding = playerViewHolder.binding;
        ((TextView) binding.title).setText(featuredVideo.getName());
        FeaturedVideoAdapter featuredVideoAdapter = playerViewHolder.adapter;
        // Glide is bound to the application, so the load follows the application's lifecycle
        // rather than an activity's.
        RequestBuilder request = Glide.with(featuredVideoAdapter.application).load(featuredVideo.getUrl());
        request.getClass();
        // CenterCrop scales the frame to fill the thumbnail and crops what overflows.
        RequestBuilder requestBuilder = (RequestBuilder) request.transform(new CenterCrop());
        ((RequestBuilder) requestBuilder.placeholder(R.drawable.place_holder)).into((ShapeableImageView) binding.thumbnail);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // A tap hands the bound video to the adapter's callback.
        constraintLayout.setOnClickListener(v -> featuredVideoAdapter.callback.invoke(featuredVideo));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed for layout parameters only; attachToRoot false leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_featured_reel, viewGroup, false);
        // missingId always names the view being looked up, so the exception reports the first one
        // absent; for example, a layout without the card fails naming fr_card.
        int missingId = R.id.fr_label;
        // The label and card are only checked for presence; they are not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.fr_label)) != null) {
            missingId = R.id.fr_card;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fr_card)) != null) {
                missingId = R.id.vq_thumbnail;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.vq_thumbnail);
                if (shapeableImageView != null) {
                    missingId = R.id.vq_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vq_title);
                    if (textView != null) {
                        return new PlayerViewHolder(this, new RegexMatch((ConstraintLayout) view, shapeableImageView, textView, 8));
                    }
                }
            }
        }
        // Any missing required view ends here with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        Intrinsics.checkNotNullParameter(playerViewHolder, "holder");
        // Runs the base recycling first, then lets the holder release its resources.
        super.onViewRecycled(playerViewHolder);
        Log.d("TAG1", "onViewRecycled: ");
        playerViewHolder.releasePlayer();
    }
}
