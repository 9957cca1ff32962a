/*
 * Checks both kinds of BufferRewinderFactory: kind 0 handles ByteBuffer and rewinds it, and kind 1
 * passes any object through unchanged.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BufferRewinderFactoryTest {
    @Test
    public void byteBufferTypeRewindsToStartAndDefaultTypeReturnsSameObject() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        // Two reads move the position from 0 to 2; rewindAndGet must bring it back to 0.
        buffer.get();
        buffer.get();
        DataRewinder rewinder = new BufferRewinderFactory(0).build(buffer);
        assertEquals(0, ((ByteBuffer) rewinder.rewindAndGet()).position());
        assertEquals(ByteBuffer.class, new BufferRewinderFactory(0).getDataClass());

        Object data = new Object();
        assertSame(data, new BufferRewinderFactory(1).build(data).rewindAndGet());
    }
}
