/*
 * Supplies grid span sizes from a fragment's displayList: an entry whose uri is null takes 2 spans
 * and any other entry takes 1. The type value picks the fragment class the stored fragment is cast
 * to: 0 means SavedReelsFragment and any other value means StatusReelsFragment. A fragment that
 * does not match its type fails with a ClassCastException.
 */
package app.reels2;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import java.util.ArrayList;

public final class DocumentViewTypeAdapter extends GridLayoutManager.SpanSizeLookup {
    public final Fragment fragment;
    public final int type;

    public DocumentViewTypeAdapter(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.type) {
            case 0:
                ArrayList savedList = ((SavedReelsFragment) this.fragment).displayList;
                if (((ParcelableDocument) savedList.get(position)).getUri() == null) {
                    return 2;
                }
                return 1;
            default:
                ArrayList statusList = ((StatusReelsFragment) this.fragment).displayList;
                if (((ParcelableDocument) statusList.get(position)).getUri() == null) {
                    return 2;
                }
                return 1;
        }
    }
}
