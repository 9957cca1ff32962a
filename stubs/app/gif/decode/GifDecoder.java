// Stand-in for the bundled Glide StandardGifDecoder: only the fields GifFrameLoader and
// DrawableResource read and write.
package app.gif.decode;

import android.graphics.Bitmap;

import app.image.decode.HeaderBinding;

import java.nio.ByteBuffer;

public class GifDecoder {
    public GifHeader header;
    public int currentFrameIndex = -1;
    /** Raw GIF data. */
    public ByteBuffer buffer;
    /** Pixel index buffer, returned to the array pool on recycle. */
    public byte[] block;
    /** Scratch color buffer, returned to the array pool on recycle. */
    public int[] colors;
    public byte[] pixels;
    /** Holds the bitmap pool (parsers) and the array pool (arrayPool). */
    public HeaderBinding headerBinding;
    public Object frameProvider;
    public Bitmap bitmap;
    public Object workingBuffer;

    public GifDecoder(GifHeader header, HeaderBinding headerBinding) {
        this.header = header;
        this.headerBinding = headerBinding;
    }
}
