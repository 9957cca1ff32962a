/*
 * Feeds byte sequences to VarintReader and EbmlReader through a DefaultExtractorInput. It checks
 * EBML variable-length integers with and without their length marker, the end-of-input result, the
 * over-long result and a plain big-endian read.
 */
package app.media.ebml;

import static org.junit.Assert.assertEquals;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class VarintReaderTest {
    /**
     * Wraps the given values, each cut to a byte, in an ExtractorInput that starts at position 0
     * and whose length is the byte count.
     */
    private static ExtractorInput input(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        return new DefaultExtractorInput((buffer, offset, length) -> {
            int read = stream.read(buffer, offset, length);
            return read == -1 ? -1 : read;
        }, 0, bytes.length);
    }

    @Test
    public void readsVarintsWithAndWithoutMarker() throws Exception {
        VarintReader reader = new VarintReader();
        ExtractorInput in = input(0x41, 0x02, 0x41, 0x02, 0x81);
        // 0x41 has one leading zero bit, so the integer is two bytes long. With the marker
        // removed, 0x41 0x02 reads as 0x0102, which is 258; with the marker kept, it reads as
        // 0x4102. 0x81 is a one-byte integer, which is 1.
        assertEquals(258L, reader.readVarint(in, false, true, 8));
        assertEquals(0x4102L, reader.readVarint(in, false, false, 8));
        assertEquals(1L, reader.readVarint(in, false, true, 8));
        // At the end of the input with allowEnd set, -1 comes back.
        assertEquals(-1L, reader.readVarint(in, true, true, 8));
    }

    @Test
    public void overLongVarintGivesMinusTwoAndResets() throws Exception {
        VarintReader reader = new VarintReader();
        ExtractorInput in = input(0x41, 0x81);
        // 0x41 needs two bytes but at most one is allowed here, so -2 comes back.
        assertEquals(-2L, reader.readVarint(in, false, true, 1));
        // The second byte was left unread; the next call starts over with it as a first byte.
        assertEquals(1L, reader.readVarint(in, false, true, 1));
    }

    @Test
    public void ebmlReaderReadsBigEndianLong() throws Exception {
        assertEquals(0x010203L, new EbmlReader().readLong(input(1, 2, 3), 3));
    }
}
