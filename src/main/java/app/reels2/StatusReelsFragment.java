/*
 * Fragment for status reels, built like the saved-reels fragment but with StatusReelsBinding and
 * StatusReelsAction. The binding and the featured adapter are lazy values made by action codes 1
 * and 2. onCreateView returns the binding root, and onViewCreated schedules action 0 after 500 ms
 * and wires a click on actionText. updateList runs VideoStatusListUpdate in the view's lifecycle
 * scope. Taps go to the shared openPreview with this fragment's displayList, and onDestroy
 * releases players held by visible featured items.
 */
package app.reels2;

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

import bindings.StatusReelsBinding;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class StatusReelsFragment extends Fragment {
    public final Lazy binding;
    public final ArrayList<ParcelableDocument> loadedVideos = new ArrayList<>();
    /**
     * Span sizes and preview positions both index this list; entries with no uri are the rows
     * openPreview leaves out.
     */
    public ArrayList<ParcelableDocument> displayList = new ArrayList<>();
    

    public final Lazy adapter;


    public StatusReelsFragment() {
        this.binding = LazyKt.lazy(new StatusReelsAction(this, 1));
        this.adapter = LazyKt.lazy(new StatusReelsAction(this, 2));
    }

    public final void onItemClick(int position) {
        // Reuses the saved fragment's static helper, so previews from both fragments are built the
        // same way.
        SavedReelsFragment.openPreview(this, displayList, position);
    }

    public final StatusReelsBinding getBinding() {
        return (StatusReelsBinding) this.binding.getValue();
    }



    public final void updateList(ArrayList statusList) {
        // Captured before the launch so the coroutine updates this view's binding. The launch uses
        // the view lifecycle scope, which cancels the update when the view is destroyed.
        StatusReelsBinding binding = getBinding();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // Launch coroutine to update the list
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> VideoStatusListUpdateKt.VideoStatusListUpdate(this, statusList, binding, (kotlin.coroutines.Continuation) continuation));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        return getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        StatusReelsBinding binding = getBinding();
        Log.d("TAG2", "releasing player from saved video fragment: ");


        RecyclerView.LayoutManager layoutManager = binding.featuredRecycler.getLayoutManager();
        // With no LinearLayoutManager attached, nothing is released.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;

        if (linearLayoutManager != null) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();

            if (first > last) {
                return;
            }
            // Visits every visible adapter position from first to last inclusive and releases
            // players only in PlayerViewHolder holders; other holders and null lookups are
            // skipped.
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

        StatusReelsAction statusReqelsAction = new StatusReelsAction(this, 0);
        StatusReelsBinding binding = getBinding();

        AppHelpers.runDelayed(500L, statusReqelsAction);

        binding.actionText.setOnClickListener(new ClickDispatcher(this, 18));
    }
}
