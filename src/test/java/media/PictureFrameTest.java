/*
 * Builds picture blocks by hand and checks two things: PictureFrame.parse reads every field in
 * order, and a negative picture-data length is refused.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureFrameTest {
    /**
     * Writes big-endian ints and length-prefixed strings in this order: type, MIME, description,
     * width, height, depth, colour count, data length, data. The data length is passed apart from
     * the data, so a length that doesn't match can be fed.
     */
    private static ParsableByteArray block(int dataLength, byte[] data) {
        byte[] mime = "image/jpeg".getBytes(StandardCharsets.US_ASCII);
        // ö takes two bytes in UTF-8, so the five-character description is six bytes. The parser
        // must count bytes, not characters, to stay aligned.
        byte[] description = "C\u00f6ver".getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(40 + mime.length + description.length + data.length);
        buffer.putInt(3).putInt(mime.length).put(mime).putInt(description.length).put(description);
        buffer.putInt(600).putInt(400).putInt(24).putInt(0).putInt(dataLength).put(data);
        return new ParsableByteArray(buffer.array());
    }

    @Test
    public void parsesFieldsInOrder() {
        PictureFrame frame = PictureFrame.parse(block(3, new byte[] {1, 2, 3}));
        // Equality on the parsed frame covers every field; the extra array check confirms the
        // picture bytes themselves were read.
        assertEquals(new PictureFrame(3, "image/jpeg", "C\u00f6ver", 600, 400, 24, 0, new byte[] {1, 2, 3}), frame);
        assertArrayEquals(new byte[] {1, 2, 3}, frame.pictureData);
    }

    @Test
    public void rejectsNegativeDataLength() {
        // A data length of -1 must raise IllegalArgumentException rather than produce a frame.
        assertThrows(IllegalArgumentException.class, () -> PictureFrame.parse(block(-1, new byte[0])));
    }
}
