// Stand-in for Glide's GifFrameLoader.FrameCallback: the loader keeps its subscribers as these.
package app.gif;

public interface FrameCallback {
}
