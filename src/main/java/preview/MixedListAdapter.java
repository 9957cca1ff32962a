/*
 * Shows a list that mixes date headers with media thumbnails, both taken from one shared list of
 * documents. The row kind is chosen for each entry by whether it has a uri, and onCreateViewHolder
 * builds the matching holder. onBindViewHolder then fills it: headers get the entry's file date,
 * while media rows get a Glide thumbnail, a play icon state, a hidden download icon and a click
 * listener.
 */
package preview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.HeaderBinding;
import app.download2.MediaItemBinding;
import app.listeners.PositionClickListener;
import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity host;
    public final ArrayList documents;
    public final Function1 onItemClick;
    /**
     * These view type codes only need to differ from each other, since the rest of the adapter
     * compares against these fields.
     */
    public final int dateViewType;
    public final int mediaViewType;

    public MixedListAdapter(FragmentActivity host, ArrayList dataList, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.host = host;
        this.documents = dataList;
        this.onItemClick = onItemClick;
        this.dateViewType = 1;
        this.mediaViewType = 2;
    }

    @Override
    public final int getItemCount() {
        return this.documents.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Entries without a uri are date headers.
        return ((ParcelableDocument) this.documents.get(position)).getUri() == null ? this.dateViewType : this.mediaViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder class rather than the view type, so a holder of any other class
        // is left unchanged.
        if (holder instanceof MediaItemViewHolder) {
            Object item = this.documents.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            ParcelableDocument parcelableDocument = (ParcelableDocument) item;
            MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) holder;
            String type = parcelableDocument.getType();
            MediaItemBinding binding = mediaItemViewHolder.binding;
            // Image types hide the play icon and video types show it. Other types keep whatever
            // state the reused holder had.
            if (type == null || !StringsKt.startsWith(type, "image", false)) {
                String currentType = parcelableDocument.getType();
                if (currentType != null && StringsKt.startsWith(currentType, "video", false)) {
                    AppHelpers.visible((ImageView) binding.playIcon);
                }
            } else {
                AppHelpers.gone((ImageView) binding.playIcon);
            }
            // The download icon is hidden on every media row of this list.
            AppHelpers.gone((ImageView) binding.download);
            RequestManager requestManager = Glide.with(mediaItemViewHolder.adapter.host.getApplicationContext());
            Uri uri = parcelableDocument.getUri();
            requestManager.getClass();
            requestManager.load(uri).into((ShapeableImageView) binding.thumbnail);
            // Captures the adapter and the position at bind time, so a row that moves without a
            // rebind keeps the old position.
            mediaItemViewHolder.itemView.setOnClickListener(new PositionClickListener(mediaItemViewHolder.adapter, position, 3));
            return;
        }
        if (holder instanceof DateViewHolder) {
            // Header entries supply only their file date, which becomes the row text.
            Object header = this.documents.get(position);
            Intrinsics.checkNotNullExpressionValue(header, "get(...)");
            ((TextView) ((DateViewHolder) holder).binding.dateText).setText(((ParcelableDocument) header).getFileDate());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than the media one, including the date type, falls through to a
        // header row.
        if (viewType == this.mediaViewType) {
            return new MediaItemViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header, viewGroup, false);
        if (view != null) {
            // The header layout's root is itself the date TextView, so the same view is passed as
            // both the root and the text field.
            return new DateViewHolder(new HeaderBinding((TextView) view, (TextView) view));
        }
        // Reached only if inflation returned null, and the message names the missing root view.
        throw new NullPointerException("rootView");
    }
}
