/*
 * Shows SavedItem entries in a RecyclerView, each row an item_saved layout with its title and
 * value text. The holder looks up both TextViews once when the row is created, and binding only
 * sets their text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SavedItem;

import com.controller.adslib.R;

import java.util.List;

/** Lists saved items, a title and a value a row. */
public final class SavedItemAdapter extends RecyclerView.Adapter<SavedItemAdapter.Holder> {
    public final List<SavedItem> items;

    public SavedItemAdapter(List<SavedItem> items) {
        // The list is kept as given, not copied, so changes to it show only after the caller
        // notifies the adapter.
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvItemTitle);
            value = view.findViewById(R.id.tvItemValue);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SavedItem item = items.get(position);
        holder.title.setText(item.title);
        holder.value.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
