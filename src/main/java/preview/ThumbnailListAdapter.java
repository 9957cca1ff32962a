/*
 * Shows document thumbnails in a list managed by ListAdapter, whose current list is filled by
 * submitList and diffed with the given callback. Every row uses one view type and one holder
 * class. Binding sets the play icon from the type and starts a background coroutine on the IO
 * dispatcher for the row. It then loads the thumbnail through Glide with the application and sets
 * a click listener that carries the adapter and the holder.
 */
package preview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.MediaItemBinding;
import app.premium.ActionDispatcher;
import app.reels.ui.ItemDiffCallback;
import app.reels.ui.MultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.Ads.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class ThumbnailListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final FragmentActivity host;
    public final App application;
    public final ActionDispatcher viewModel;
    /**
     * The only view type this adapter reports, used for every position.
     */
    public final int viewType;

    public ThumbnailListAdapter(FragmentActivity host, App app, ActionDispatcher actionDispatcher) {
        super(new ItemDiffCallback(1));
        this.host = host;
        this.application = app;
        this.viewModel = actionDispatcher;
        this.viewType = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are skipped.
        if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
            // Reads the list that was last submitted, so positions follow the most recent diff
            // result.
            Object itemObject = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(...)");
            ParcelableDocument parcelableDocument = (ParcelableDocument) itemObject;
            String type = parcelableDocument.getType();
            MediaItemBinding binding = thumbnailViewHolder.binding;
            // Image types hide the play icon and video types show it.
            // Any other type leaves the icon as it was on the reused view.
            if (type == null || !StringsKt.startsWith(type, "image", false)) {
                String type2 = parcelableDocument.getType();
                if (type2 != null && StringsKt.startsWith(type2, "video", false)) {
                    binding.playIcon.setVisibility(View.VISIBLE);
                }
            } else {
                binding.playIcon.setVisibility(View.GONE);
            }
            // A new scope is made for each bind, and the adapter keeps no reference to it or to
            // the launched job.
            kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            ThumbnailListAdapter thumbnailListAdapter = thumbnailViewHolder.adapter;
            // Updates the download icon in the background for this document.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadStateCheckJob(parcelableDocument, thumbnailListAdapter, thumbnailViewHolder, null));
            // Loads against the application, so the request is not tied to the host activity's
            // lifecycle.
            RequestManager requestManager = Glide.with(thumbnailListAdapter.application);
            Uri uri = parcelableDocument.getUri();
            requestManager.getClass();
            requestManager.load(uri).into(binding.thumbnail);
            // The listener holds the holder rather than a fixed position.
            thumbnailViewHolder.itemView.setOnClickListener(new MultiClickListener(1, thumbnailListAdapter, thumbnailViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Either branch builds a ThumbnailViewHolder with the media item layout, so the view type
        // does not change the row.
        return viewType == this.viewType ? new ThumbnailViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup)) : new ThumbnailViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
