package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.R;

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

    public static PreviewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_preview, null, false);
        return new PreviewBinding((ConstraintLayout) view, view.findViewById(R.id.ADContainer),
                view.findViewById(R.id.forward), view.findViewById(R.id.save), view.findViewById(R.id.setting),
                view.findViewById(R.id.topDate), view.findViewById(R.id.viewPagerPreview));
    }
}
