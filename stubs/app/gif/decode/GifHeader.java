// Stand-in for the bundled Glide GifHeader: only the fields GifFrameLoader reads.
package app.gif.decode;

import java.util.ArrayList;

public class GifHeader {
    public int frameCount;
    public final ArrayList frames = new ArrayList();
}
