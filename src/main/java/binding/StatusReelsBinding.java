// The app's view binding of the saved tab: the views StatusReelsFragment and MainScreenLambda use.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.R;
import com.google.android.material.tabs.TabLayout;

public final class StatusReelsBinding {
    public final ConstraintLayout root;
    /** Native ad frame. */
    public final FrameLayout frameLayout;
    public final ViewPager2 pager;
    /**
     * The same ViewPager2 as pager, under a second name.
     */
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final View selectAll;

    public StatusReelsBinding(ConstraintLayout root, FrameLayout frameLayout, ViewPager2 pager, TabLayout tabLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.pager = pager;
        this.viewPager = pager;
        this.tabLayout = tabLayout;
        // Looked up from root rather than passed in, so it is null when the layout has no
        // saved_select_all view.
        this.selectAll = root.findViewById(R.id.saved_select_all);
    }

    public static StatusReelsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_status_reels, null, false);
        // Inflated with no parent, so the caller must attach root itself. The casts fail if the
        // layout's view types change, and a missing id passes through as null.
        return new StatusReelsBinding((ConstraintLayout) root, root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.pager), root.findViewById(R.id.tabLayout));
    }
}
