/*
 * Inflates activity_online_player without a parent and finds the pager, the pull-to-refresh
 * layout, the banner frame, the got-it button and the animation layout by id. Only inflate makes
 * instances, since the constructor is private; getRoot and root are the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.R;

/** Views of the online reels screen: the vertical pager inside pull-to-refresh, the banner, the swipe hint. */
public final class OnlinePlayerBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout adContainer;
    public final View actionButton;
    public final View animationLayout;

    /**
     * The root cast throws if the layout root stops being a ConstraintLayout; actionButton and
     * animationLayout are plain Views, so their type can change freely.
     */
    private OnlinePlayerBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.viewPager = root.findViewById(R.id.reels_view_pager);
        this.swipeRefresh = root.findViewById(R.id.reels_swipe_refresh);
        this.adContainer = root.findViewById(R.id.reels_ad_container);
        this.actionButton = root.findViewById(R.id.reels_got_it);
        this.animationLayout = root.findViewById(R.id.reels_animation_layout);
    }

    public static OnlinePlayerBinding inflate(LayoutInflater inflater) {
        return new OnlinePlayerBinding(inflater.inflate(R.layout.activity_online_player, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
