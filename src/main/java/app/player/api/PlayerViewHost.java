/*
 * A PlayerComponent that also owns a View, with start and stop hooks, a placeholder drawable,
 * visibility and loaded-data callbacks.
 */
package app.player.api;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import player.PlayerComponent;

public interface PlayerViewHost extends PlayerComponent {
    void onStart();

    void setPlaceholder(Drawable drawable);

    void onLoaded(Object data, WeakReference reference, boolean flag);

    void setVisible(boolean visible);

    void onStop();

    View getView();
}
