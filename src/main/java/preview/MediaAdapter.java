/*
 * Feeds a RecyclerView with one thumbnail cell per document, read from a list it shares with its
 * caller. Each bind loads the document's uri into the thumbnail through Glide and sets the play
 * icon from the type string. It also attaches a click listener that carries the adapter and the
 * bound position.
 */
package preview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.MediaItemBinding;
import app.listeners.PositionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity host;
    public final ArrayList documents;
    public final Function1 onItemClick;

    public MediaAdapter(FragmentActivity host, ArrayList documents, Function1 onItemClick) {
        this.host = host;
        this.documents = documents;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.documents.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        // The list is read live, so any change to it needs a matching notify call before the next
        // bind.
        Object item = this.documents.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ParcelableDocument parcelableDocument = (ParcelableDocument) item;
        String type = parcelableDocument.getType();
        MediaItemBinding binding = mediaViewHolder.binding;
        // Image types hide the play icon and video types show it. Any
        // other type leaves the icon as it is.
        if (type == null || !StringsKt.startsWith(type, "image", false)) {
            String currentType = parcelableDocument.getType();
            if (currentType != null && StringsKt.startsWith(currentType, "video", false)) {
                binding.playIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.playIcon.setVisibility(View.GONE);
        }
        MediaAdapter adapter = mediaViewHolder.adapter;
        // Uses the application context, so the load is tied to the application rather than to the
        // host activity's lifecycle.
        RequestManager requestManager = Glide.with(adapter.host.getApplicationContext());
        Uri uri = parcelableDocument.getUri();
        requestManager.getClass();
        requestManager.load(uri).into(binding.thumbnail);
        // The position is fixed when the row is bound and goes stale if rows move without a
        // rebind.
        mediaViewHolder.itemView.setOnClickListener(new PositionClickListener(adapter, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MediaViewHolder(this, MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
