// Stand-in for the bundled Glide pair holder used by the image decoders: for the animated image
// decoder it holds the header parsers and the array pool (Glide's AnimatedImageDecoder), for the
// GIF decoder the bitmap pool (in parsers) and the array pool (Glide's GifBitmapProvider).
package app.image.decode;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;

public final class HeaderBinding {
    public final Object parsers;
    public final Object arrayPool;

    public HeaderBinding(Object parsers, Object arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /** Decodes the source at the requested size and wraps the drawable as a resource. */
    public static Resource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Any drawable is wrapped here; Glide's AnimatedImageDecoder throws IOException unless it
        // decodes an AnimatedImageDrawable.
        return new DrawableResource(drawable, 0);
    }
}
