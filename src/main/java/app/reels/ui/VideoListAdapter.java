/*
 * Lists local VideoFile rows and, in some cases, rows showing a featured video. With no featured
 * videos, every row is a local video. With featured videos and two or more local videos, the
 * featured ones are not shown. With featured videos and zero or one local video there are always
 * two rows: the first is featured, and the second is the local video if one exists or another
 * featured row if not. getItemCount, getItemViewType and onBindViewHolder must stay in step on
 * this layout, since binding indexes localVideos by position.
 */
package app.reels.ui;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.holder.AdHolder;
import app.download2.ActionHandler;
import app.premium.ActionDispatcher;
import app.widget.ItemVideoFileBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Activity.Reels.Models.VideoFile;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActionDispatcher actionHandler;
    public final Application application;
    public final ArrayList<FeaturedVideo> featuredVideos;
    /**
     * View type of local video rows; featured rows use 0.
     */
    public final int localItemType = 1;
    public ArrayList<VideoFile> localVideos;
    public final ActionHandler videoListener;

    public VideoListAdapter(Application application, ArrayList<FeaturedVideo> featuredVideo, ArrayList<VideoFile> localVideos, ActionHandler videoListener, ActionDispatcher actionHandler) {
        this.application = application;
        this.featuredVideos = featuredVideo;
        this.localVideos = localVideos;
        this.videoListener = videoListener;
        this.actionHandler = actionHandler;
    }

    /**
     * A full refresh is needed because both the row count and the row types can change. For
     * example, with featured videos, going from one local video to three changes the count from 2
     * to 3 and turns row 0 from featured to local.
     */
    public void setLocalVideos(ArrayList<VideoFile> localVideos) {
        this.localVideos = localVideos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (!this.featuredVideos.isEmpty()) {
            if (this.localVideos.isEmpty() || this.localVideos.size() == 1) {
                return 2;
            }
            return this.localVideos.size();
        }
        return this.localVideos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with one local video and featured videos, position 0 gives type 0 and
        // position 1 gives type 1.
        if (this.featuredVideos.isEmpty() || !(this.localVideos.isEmpty() || (this.localVideos.size() == 1 && position == 0))) {
            return this.localItemType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            // with a single local video the first row holds the featured video
            if (this.localVideos.size() == 1 && (!this.featuredVideos.isEmpty())) {
                // In this case only row 1 is local, so it reads index 0.
                VideoFile videoFile = this.localVideos.get(position - 1);
                ((VideoViewHolder) holder).bind(videoFile, this.videoListener);
                return;
            }
            VideoFile videoFile = this.localVideos.get(position);
            ((VideoViewHolder) holder).bind(videoFile, this.videoListener);
        } else if (holder instanceof ItemViewHolder) {
            // A featured row picks a random featured video at every bind, so a rebound row can
            // show a different video.
            FeaturedVideo video = (FeaturedVideo) CollectionsKt.random(this.featuredVideos, Random.Default);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The row's views in AdHolder.inflate's order: root, thumbnail, name, size.
            AdHolder binding = itemHolder.binding;
            ((TextView) binding.getTertiary()).setText(video.getName());
            VideoListAdapter adapter = itemHolder.adapter;
            RequestBuilder request = Glide.with(adapter.application).load(video.getUrl());
            ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).placeholder(R.drawable.place_holder))
                    .into((ShapeableImageView) binding.getSecondary());
            ((TextView) binding.getExtra()).setText(video.getSize());
            // The click listener carries the video shown in this bind.
            MultiClickListener clickListener = new MultiClickListener(0, adapter, video);
            ((ConstraintLayout) binding.getPrimary()).setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.localItemType) {
            return new VideoViewHolder(this, ItemVideoFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        if (viewType == 0) {
            return new ItemViewHolder(this, AdHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        // Any other view type falls back to a local video row.
        return new VideoViewHolder(this, ItemVideoFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
