/*
 * Fragment for saved reels: it shows a featured-video row above a list of saved items and opens a
 * preview when an item is tapped. The view binding and the featured adapter are built lazily by
 * FragmentAction codes 1 and 2. onCreateView returns the binding root, and onViewCreated schedules
 * FragmentAction code 0 for 500 ms later to set up or hide the featured row. updateList starts
 * ImageStatusListUpdate in the view's lifecycle scope, and onDestroy releases the players of
 * visible featured items. displayList is shared with DocumentViewTypeAdapter and openPreview,
 * which both treat a null uri as a non-media row.
 */
package app.reels2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.reels.ui.PlayerViewHolder;
import app.util.AppHelpers;

import bindings.SavedReelsBinding;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class SavedReelsFragment extends Fragment {
    /**
     * Created once per fragment instance, so every getBinding call, and every onCreateView, yields
     * the same inflated views.
     */
    public final Lazy binding;
    public final ArrayList<ParcelableDocument> loadedVideos = new ArrayList<>();
    /**
     * Read by DocumentViewTypeAdapter for span sizes and by onItemClick for the preview; positions
     * given to onItemClick index into this list.
     */
    public ArrayList<ParcelableDocument> displayList = new ArrayList<>();
    public final Lazy adapter;


    public SavedReelsFragment() {
        // Lazy binding initialization
        this.binding = LazyKt.lazy(new FragmentAction(this, 1));

        // Lazy adapter initialization
        this.adapter = LazyKt.lazy(new FragmentAction(this, 2));
    }


    /**
     * A status tapped: the preview opens on it, marked as from the seven-days screen, and pages
     * through the listed statuses; the date rows (no uri) are left out.
     */
    static void openPreview(Fragment fragment, ArrayList<ParcelableDocument> displayList, int position) {
        // A tap arriving after the fragment is detached does nothing, since requireActivity below
        // would throw.
        if (!fragment.isAdded()) {
            return;
        }
        ArrayList<ParcelableDocument> shown = new ArrayList<>();
        // Stays 0 when position points at a row without a uri or lies outside the list, so the
        // preview then opens on the first status. Example: with rows [date, A, B, date, C] and
        // position 4, shown is [A, B, C] and index is 2.
        int index = 0;
        for (int i = 0; i < displayList.size(); i++) {
            ParcelableDocument document = displayList.get(i);
            // Null entries are skipped along with date rows, so shown holds only documents that
            // have a uri.
            if (document == null || document.getUri() == null) {
                continue;
            }
            if (i == position) {
                index = shown.size();
            }
            shown.add(document);
        }
        Intent intent = new Intent(fragment.requireActivity(), PreviewActivity.class);
        intent.putExtra("itemPosition", index);
        intent.putParcelableArrayListExtra("dataList", shown);
        // The preview then hides its save / delete button.
        intent.putExtra("fromSevenDays", true);
        fragment.startActivity(intent);
    }

    public final void onItemClick(int position) {
        // openPreview is static and package-level, so StatusReelsFragment reuses it with its own
        // displayList.
        openPreview(this, displayList, position);
    }

    // Getter method for binding
    public final SavedReelsBinding getBinding() {
        return (SavedReelsBinding) this.binding.getValue();
    }

    public final void updateList(ArrayList statusList) {
        SavedReelsBinding binding = getBinding();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // binding is read before the launch, so the update works on the views current at call
        // time. The coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ImageStatusListUpdateKt.ImageStatusListUpdate(this, statusList, binding, (kotlin.coroutines.Continuation) continuation));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return getBinding().root;
    }


    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        SavedReelsBinding binding = getBinding();
        Log.d("TAG2", "releasing player from saved video fragment: ");
        // Only a LinearLayoutManager can report visible positions here; with any other manager, or
        // none, nothing is released.
        RecyclerView.LayoutManager layoutManager = binding.featuredRecycler.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            // first above last means there is no range to walk.
            if (first > last) {
                return;
            }
            // Walks first through last inclusive and releases each position whose holder is a
            // PlayerViewHolder. For example, first 2 and last 4 visits positions 2, 3 and 4.
            // Positions without a bound holder give null and are passed over.
            while (true) {
                RecyclerView.ViewHolder holder = binding.featuredRecycler.findViewHolderForAdapterPosition(first);
                if (holder instanceof PlayerViewHolder) {
                    PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
                    playerViewHolder.releasePlayer();
                }
                if (first != last) {
                    first++;
                } else {
                    return;
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentAction statusSubmitJob = new FragmentAction(this, 0);
        SavedReelsBinding binding = getBinding();

        AppHelpers.runDelayed(500L, statusSubmitJob);
        binding.actionText.setOnClickListener(new ClickDispatcher(this, 17));
    }
}
