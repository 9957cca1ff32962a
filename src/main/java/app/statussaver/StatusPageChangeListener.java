/*
 * A ViewPager2 page-change callback whose handlers all do nothing. The no-argument constructor
 * sets kind to 0 and the pager constructor sets kind 1, but every switch has empty branches for
 * both, so each kind behaves the same.
 */
package app.statussaver;

import androidx.viewpager2.widget.ViewPager2;

public final class StatusPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    public StatusPageChangeListener() {
        this.kind = 0;
    }

    private final void ignoreScrollState(int state) {}

    private final void ignoreScroll(float offset, int position, int offsetPixels) {}

    private final void ignoreSelection(int position) {}

    private final void ignorePageEvent(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    public StatusPageChangeListener(ViewPager2 viewPager2) {
        this.kind = 1;
    }
}
