/*
 * Callback that pairs a PlayerViewHost with the View bound to it.
 */
package app.player.api;

import android.view.View;

public interface ViewBindListener {
    void onViewBound(PlayerViewHost playerViewHost, View view);
}
