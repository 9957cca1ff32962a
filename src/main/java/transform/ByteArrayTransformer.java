package transform;

import C.f_2;

import L2.h_2;

import N2.z_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 0 returns the input unchanged. Any other kind reads the input's byte buffer and returns its
 * contents as a byte array.
 */
public final class ByteArrayTransformer implements Transformer {
    public final int kind;
    public static final ByteArrayTransformer IDENTITY = new ByteArrayTransformer(0);

    public ByteArrayTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final z_2 transform(z_2 original, h_2 options) {
        switch (this.kind) {
            case 0:
                return original;
            default:
                ByteBuffer buffer = ((Y2.h_2) ((Y2.c_2) original.get()).a.b).a.d.asReadOnlyBuffer();
                AtomicReference bufferRef = h3.b_2.a;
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
                    ByteBuffer copySource = buffer.asReadOnlyBuffer();
                    byte[] copied = new byte[copySource.limit()];
                    ((Buffer) copySource).position(0);
                    copySource.get(copied);
                    bytes = copied;
                }
                return new U2.z_2(bytes);
        }
    }
}
