/*
 * One click listener class serving three roles chosen by type, with target and payload cast to the
 * types that role expects. Type 0 passes a FeaturedVideo to a VideoListAdapter's action handler.
 * Type 1, throttled by AppHelpers.allowClick, reports a thumbnail holder's position to its
 * ThumbnailListAdapter. Any other type steps an onboarding pager forward or, on the last page,
 * finishes onboarding.
 */
package app.reels.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.util.AppHelpers;

import databinding.OnboardingBinding;


import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity;

import preview.ThumbnailListAdapter;
import preview.ThumbnailViewHolder;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object finalTarget = target;
        Object finalPayload = payload;
        switch (type) {
            case 0:
                ((VideoListAdapter) finalTarget).actionHandler.invoke((FeaturedVideo) finalPayload);
                return;
            case 1:
                // Ignore clicks that follow the previous one within a second.
                // The one-second window is shared by every click that goes through the same check.
                if (AppHelpers.allowClick()) {
                    ThumbnailListAdapter thumbnailListAdapter = (ThumbnailListAdapter) finalTarget;
                    // The position is read at click time, so it reflects later list changes, and
                    // it is RecyclerView.NO_POSITION (-1) when the holder is no longer in the
                    // adapter.
                    int index = ((ThumbnailViewHolder) finalPayload).getAdapterPosition();
                    thumbnailListAdapter.viewModel.invoke(index);
                }
                return;
            default:
                int launchCount = OnBoardingActivity.launchCount;
                ViewPager2 viewPager2 = ((OnboardingBinding) finalTarget).viewPager;
                int currentItem = viewPager2.getCurrentItem();
                RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                // The last page index is count minus one; for example, with 3 pages page 1 moves
                // to 2, while page 2 finishes; with no adapter the limit is 0, so it finishes.
                if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                } else {
                    ((OnBoardingActivity) finalPayload).finishOnBoarding();
                }
                return;
        }
    }
}
