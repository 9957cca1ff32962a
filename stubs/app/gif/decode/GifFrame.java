// Stand-in for the bundled Glide GifFrame: only the delay GifFrameLoader reads.
package app.gif.decode;

public class GifFrame {
    /** Display time of the frame in milliseconds. */
    public int delay;

    public GifFrame(int delay) {
        this.delay = delay;
    }
}
