/*
 * Glide decoder that accepts animated WebP, and animated AVIF only on API level S or newer, and
 * decodes it with the platform ImageDecoder. The kind given at construction picks the source type
 * for both steps. handles reads the header with the parsers and pool held by the shared
 * HeaderBinding. decode wraps the source in an ImageDecoder.Source and passes it, with the
 * requested size and options, to HeaderBinding.decodeSource.
 */
package app.image.decode;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;


import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedImageDecoder implements ResourceDecoder {

    // 0 decodes from a ByteBuffer, any other value from an InputStream
    public final int kind;
    /**
     * Supplies the header parser list, and the ArrayPool used when reading headers from streams.
     */
    public final HeaderBinding registry;

    public AnimatedImageDecoder(HeaderBinding headerBinding, int kind) {
        this.kind = kind;
        this.registry = headerBinding;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                // In the buffer case the header is read straight from the ByteBuffer, so no array
                // pool is passed.
                ImageHeaderParser.ImageType bufferType = ImageHeaderParserUtils.getType((ArrayList) this.registry.parsers, (ByteBuffer) source);
                // Animated AVIF is accepted only when SDK_INT is at least S, so on older releases
                // this decoder declines such data.
                return bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            default:
                HeaderBinding headerBinding = this.registry;
                InputStream inputStream = (InputStream) source;
                // The stream case passes the ArrayPool so the parsers can borrow byte arrays while
                // reading the header.
                ImageHeaderParser.ImageType streamType = ImageHeaderParserUtils.getType((ArrayList) headerBinding.parsers, inputStream, (ArrayPool) headerBinding.arrayPool);
                return streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) source);
                return HeaderBinding.decodeSource(createSource, width, height, options);
            default:
                // The whole stream is first read into a ByteBuffer with ByteBufferUtil.fromStream,
                // so the full encoded image is in memory before decoding starts.
                ImageDecoder.Source streamSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
                return HeaderBinding.decodeSource(streamSource, width, height, options);
        }
    }
}
