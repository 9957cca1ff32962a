/*
 * Fills a video row from a VideoFile: the title, a Glide thumbnail loaded from the file's URI with
 * a placeholder, and the size. Two VideoOptionsClickListeners are attached: mode 0 on the whole
 * row and mode 1 on the menu button, which opens the options popup.
 */
package app.reels.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.widget.ItemVideoFileBinding;
import app.download2.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoListAdapter adapter;
    public final ItemVideoFileBinding binding;

    public VideoViewHolder(VideoListAdapter adapter, ItemVideoFileBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(VideoFile videoFile, ActionHandler videoListener) {
        // A null listener throws before anything is bound; videoFile is not checked.
        Intrinsics.checkNotNullParameter(videoListener, "videoListener");
        ItemVideoFileBinding binding = this.binding;
        ((TextView) binding.title).setText(videoFile.getTitle());

        // Thumbnail loads follow the application's lifecycle, through the adapter's application.
        RequestManager requestManager = Glide.with(this.adapter.application);
        Uri uri = videoFile.getUri();
        ((RequestBuilder) requestManager.load(uri).placeholder(R.drawable.place_holder))
                .into((ShapeableImageView) binding.thumbnail);

        // The size is shown as its raw value, with no unit formatting.
        String sizeText = String.valueOf(videoFile.getSize());
        ((TextView) binding.size).setText(sizeText);
        // Fresh listeners on every bind make a recycled holder act on the file bound last, not an
        // earlier one.
        this.itemView.setOnClickListener(new VideoOptionsClickListener(videoListener, videoFile, 0));
        VideoOptionsClickListener videoOptionsClickListener = new VideoOptionsClickListener(videoListener, videoFile, 1);
        ((AppCompatImageView) binding.menuButton).setOnClickListener(videoOptionsClickListener);
    }
}
