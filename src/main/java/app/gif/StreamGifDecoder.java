/*
 * Decodes GIFs from an InputStream by buffering the whole stream and passing it as a ByteBuffer to
 * the delegate ResourceDecoder. handles declines the source when the disableAnimation option is
 * true; otherwise the given header parsers must report the GIF type.
 */
package app.gif;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool arrayPool;
    public final ArrayList parsers;
    public final ResourceDecoder decoder;

    public StreamGifDecoder(ArrayList parsers, ResourceDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The option has a non-null default, so unboxing it is safe even when it was never set.
        return !((Boolean) options.get(GifOptions.disableAnimation)).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        byte[] data;
        InputStream inputStream = (InputStream) source;
        // The stream is copied in 16 KB chunks until read returns -1, so the whole GIF sits in
        // memory before decoding.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        return this.decoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
