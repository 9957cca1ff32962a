/*
 * Turns a Glide resource into another resource according to kind. Kind 0 hands the original back
 * unchanged, and any other kind reads the bytes of a GifDrawable's buffer into a BytesResource.
 */
package transform;

import C.f_2;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteArrayTransformer implements Transformer {
    public final int kind;
    /**
     * Shared instance of the pass-through kind.
     */
    public static final ByteArrayTransformer IDENTITY = new ByteArrayTransformer(0);

    public ByteArrayTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource transform(Resource original, Options options) {
        switch (this.kind) {
            case 0:
                return original;
            default:
                // Assumes the resource holds a GifDrawable, so any other content fails on this
                // cast.
                ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.GifDrawable) original.get()).getBuffer().asReadOnlyBuffer();
                f_2 safeArray = null;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    safeArray = new f_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
                }
                // Reuse the backing array only when it covers the whole buffer; otherwise copy it out.
                byte[] bytes = (safeArray == null
                        || safeArray.a != 0
                        || safeArray.b != ((byte[]) safeArray.c).length)
                        ? null
                        : buffer.array();
                if (bytes == null) {
                    // Copies through a separate read-only view from index 0 up to the limit, so
                    // the GIF buffer's own position is not moved.
                    ByteBuffer copySource = buffer.asReadOnlyBuffer();
                    byte[] copied = new byte[copySource.limit()];
                    ((Buffer) copySource).position(0);
                    copySource.get(copied);
                    bytes = copied;
                }
                return new com.bumptech.glide.load.resource.bytes.BytesResource(bytes);
        }
    }
}
