/*
 * Builds one of three things for a StatusReelsFragment, chosen by caseId. Case 1 inflates
 * activity_status_reels and binds its frame layout, pager and tab layout into a
 * StatusReelsBinding, throwing a NullPointerException that names the first missing view. Case 0
 * takes the fragment's existing binding and connects the pager to the fragment's adapter, a
 * page-change callback and the tab layout. Any other caseId returns a new ReelsPagerAdapter, which
 * is the type case 0 casts fragment.adapter's value to.
 */
package app.reels;


import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.PageChangeRouter;
import app.callbacks.TabSelectionListener;

import com.example.statussavourreels.R;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import binding.StatusReelsBinding;

import kotlin.jvm.functions.Function0;

import app.callback.TaskRunner;

public final class MainScreenLambda implements Function0<Object> {
    public final int caseId;
    public final StatusReelsFragment owner;

    public MainScreenLambda(StatusReelsFragment statusReelsFragment, int caseId) {
        this.caseId = caseId;
        this.owner = statusReelsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                StatusReelsFragment fragment = this.owner;
                Object value = fragment.getBinding();
                StatusReelsBinding statusReelsBinding = (StatusReelsBinding) value;
                ViewPager2 viewPager2 = statusReelsBinding.pager;
                // Turning off user input stops swiping, so the page changes only from code, such
                // as a tab selection passed through the mediator below.
                viewPager2.setUserInputEnabled(false);
                Object adapterValue = fragment.adapter.getValue();
                viewPager2.setAdapter((ReelsPagerAdapter) adapterValue);
                // With a limit of 2 and only the two pages ReelsPagerAdapter supplies, the page
                // not on screen stays created while the other is shown.
                viewPager2.setOffscreenPageLimit(2);
                viewPager2.registerOnPageChangeCallback(new PageChangeRouter(fragment, 2));
                // TabLayoutMediator.attach throws IllegalStateException if the pager has no
                // adapter, so this must come after setAdapter. The third argument is the tab
                // configuration strategy, called for each tab with its position.
                new TabLayoutMediator(statusReelsBinding.tabLayout, viewPager2, new TaskRunner(fragment, 27)).attach();
                statusReelsBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(fragment, 3));
                return Unit.INSTANCE;
            case 1:
                LayoutInflater layoutInflater = this.owner.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.activity_status_reels, (ViewGroup) null, false);
                // missingId follows the ID being checked, so the exception names the first missing
                // child view.
                int missingId = R.id.frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
                if (frameLayout != null) {
                    missingId = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                        if (tabLayout != null) {
                            // The root must be a ConstraintLayout, or this cast fails.
                            return new StatusReelsBinding((ConstraintLayout) view, frameLayout, pager, tabLayout);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                // Each call returns a new adapter tied to the owner's child fragment manager and
                // lifecycle.
                return new ReelsPagerAdapter(this.owner);
        }
    }
}
