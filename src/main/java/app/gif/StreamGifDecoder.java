package app.gif;

import app.cache.Resource;
import app.image.ImageHeaderParserUtils;
import app.load.Options;
import app.load.ResourceDecoder;
import app.pool.ArrayPool;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Reads the whole stream into memory, then hands a ByteBuffer to the drawable decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool arrayPool;
    public final ArrayList parsers;
    public final GifDrawableDecoder decoder;

    public StreamGifDecoder(ArrayList parsers, GifDrawableDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean a(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Accepts input only when animation is not disabled and the header parsers report GIF.
        return !((Boolean) options.c(GifOptions.disableAnimation)).booleanValue() && ImageHeaderParserUtils.n(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final Resource b(Object obj, int width, int height, Options options) {
        byte[] data;
        InputStream inputStream = (InputStream) obj;
        // Copies in 16 KiB chunks until the end of the stream. Large GIFs are held whole in
        // memory.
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
            // Level 5 is Log.WARN. A read failure is logged and returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        return this.decoder.b(ByteBuffer.wrap(data), width, height, options);
    }
}
