// The app's view binding of the onboarding screen (layout onboarding); the other names in the code point here.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class OnboardingBinding {
    /**
     * Private, reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final TextView nextBtn;
    public final TextView skipButton;
    public final ConstraintLayout topBar;
    public final ViewPager2 viewPager;
    public final View backButton;
    public final ProgressBar stripProgress;
    public final FrameLayout viewPagerNativeAdViewContainer;
    /** The full-screen native ad of the first page, held in viewPagerNativeAdViewContainer. */
    public final NativeAdView viewPagerNativeAdView;

    /** The views ProviderDispatch 15 looks up; the rest are found in root. */
    public OnboardingBinding(ConstraintLayout rootView, FrameLayout adFrame, TextView nextBtn,
                             TextView skipButton, ConstraintLayout topBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nextBtn = nextBtn;
        this.skipButton = skipButton;
        this.topBar = topBar;
        this.viewPager = viewPager;
        // These three are found inside rootView, so the constructor needs the inflated onboarding
        // layout; on another root findViewById returns null and the addView below fails.
        this.backButton = rootView.findViewById(R.id.onboard_back_button);
        this.stripProgress = rootView.findViewById(R.id.onboard_strip_progress);
        this.viewPagerNativeAdViewContainer = rootView.findViewById(R.id.onboard_native_container);
        // Each construction creates its own NativeAdView from the root's context and adds it as
        // the container's last child.
        this.viewPagerNativeAdView = new NativeAdView(rootView.getContext());
        viewPagerNativeAdViewContainer.addView(viewPagerNativeAdView);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller attaches it, as with
        // setContentView.
        return bind(inflater.inflate(R.layout.onboarding, null, false));
    }

    /**
     * Casts the view to ConstraintLayout, so it must be the onboarding layout's root, and finds
     * the six constructor views by id; a missing id passes null.
     */
    public static OnboardingBinding bind(View view) {
        return new OnboardingBinding((ConstraintLayout) view, view.findViewById(R.id.ad_frame),
                view.findViewById(R.id.next_btn), view.findViewById(R.id.skip_btn),
                view.findViewById(R.id.top_bar), view.findViewById(R.id.view_pager_main));
    }
}
