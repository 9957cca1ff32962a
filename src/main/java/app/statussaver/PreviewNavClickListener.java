/*
 * Handles clicks on the preview pager's navigation buttons. Kind 0 moves one page back, any other
 * kind moves one page forward, and both then call updateVisibility.
 */
package app.statussaver;

import app.binding.PreviewBinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;

public final class PreviewNavClickListener implements View.OnClickListener {
    public final PreviewBinding binding;
    public final int kind;
    public final PreviewActivity activity;

    public PreviewNavClickListener(PreviewBinding previewBinding, PreviewActivity previewActivity, int kind) {
        this.kind = kind;
        this.binding = previewBinding;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Page 0 stays put, so the pager never moves before the first item.
                if (this.binding.pager.getCurrentItem() != 0) {
                    ViewPager2 pager = this.binding.pager;
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                // updateVisibility runs even when the page did not change.
                this.activity.updateVisibility();
                // Display previous media
                return;
            }
            default: {
                // The forward step stops at the last index. With 5 items, page 4 is the last, and
                // a click there leaves the page unchanged.
                if (this.binding.pager.getCurrentItem() < this.activity.getDataList().size() - 1) {
                    ViewPager2 pager = this.binding.pager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                this.activity.updateVisibility();
                // Display next media
                return;
            }
        }
    }
}
