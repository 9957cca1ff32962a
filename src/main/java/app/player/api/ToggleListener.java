/*
 * Single callback that receives an enabled or disabled state.
 */
package app.player.api;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
