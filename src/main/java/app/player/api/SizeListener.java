/*
 * Single callback that receives a width and height pair.
 */
package app.player.api;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
