// Material's TabLayout.OnTabSelectedListener under the app's short name: a, b and c receive the reselected, unselected and selected calls.
package e5;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {
    void a(h_2 tab);

    void b(h_2 tab);

    void c(h_2 tab);

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        a(new h_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        b(new h_2(tab));
    }

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        c(new h_2(tab));
    }
}
