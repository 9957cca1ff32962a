/*
 * Holds the preview screen's views, passed in already found. inflate inflates nothing itself: it
 * asks the activity's PreviewSupplier for the binding and uses the inflater only to reach the
 * activity. pager and viewPager name one ViewPager2, so a page change through either moves the
 * same pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.statussaver.PreviewSupplier;
import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;

/**
 * View binding of the preview screen (layout activity_preview): the page pager, the back,
 * previous and next buttons and the native ad container.
 */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView backButton;
    public final ConstraintLayout topBar;
    public final ViewPager2 viewPager;
    /** The same pager as viewPager; the navigation listener reads it under this name. */
    public final ViewPager2 pager;

    /**
     * Views arrive in a fixed order: root, ad container, next, previous, back, top bar, pager. The
     * three image buttons share a type, so a swap still compiles.
     */
    public PreviewBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView nextButton,
            AppCompatImageView previousButton, AppCompatImageView backButton, ConstraintLayout topBar,
            ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.backButton = backButton;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The preview activity's binding, as its PreviewSupplier (kind 0) builds it. */
    public static PreviewBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException unless the inflater's context is a PreviewActivity itself (a
        // wrapping context fails too), or if the supplier returns something other than a
        // PreviewBinding.
        return (PreviewBinding) new PreviewSupplier((PreviewActivity) inflater.getContext(), 0).invoke();
    }
}
