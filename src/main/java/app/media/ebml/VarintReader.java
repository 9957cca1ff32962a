/*
 * Decodes EBML variable-length integers, whose size of 1 to 8 bytes is marked by the first set bit
 * of the first byte. readVarint reads that byte, finds the length with lengthOf, then reads the
 * rest into buffer and assembles them with parseVarint. state stays 1 if reading the rest throws,
 * so the next call resumes after the first byte.
 */
package app.media.ebml;

public final class VarintReader {
    /**
     * Index i holds bit 7 - i, so LENGTH_MASKS[n - 1] is the marker bit of an n-byte varint.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int state;
    public int varintLength;

    public static long parseVarint(byte[] bytes, int length, boolean removeMask) {
        long value = bytes[0] & 255;
        if (removeMask) {
            // Clears the marker bit: a single byte 0x81 gives 1 with removeMask and 129 without
            // it.
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    // Length in bytes given by the first set marker bit of the first byte, or -1 if none is set
    public static int lengthOf(int firstByte) {
        for (int index = 0; index < 8; index++) {
            // For example, 0x1A first matches mask 16 at index 3, so the varint is 4 bytes long; a
            // first byte of 0 gives -1.
            if (((long) firstByte & LENGTH_MASKS[index]) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    // Returns -1 at the end of the input and -2 if the varint is longer than maxLength
    public final long readVarint(androidx.media3.extractor.ExtractorInput input, boolean allowEnd, boolean removeMask, int maxLength) throws java.io.IOException {
        int state = this.state;
        byte[] buffer = this.buffer;
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEnd)) {
                return -1L;
            }
            if ((this.varintLength = lengthOf(buffer[0] & 255)) == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int length = this.varintLength;
        if (length > maxLength) {
            this.state = 0;
            // The remaining bytes of the oversized varint stay unread in the input.
            return -2L;
        }
        if (length != 1) {
            input.readFully(buffer, 1, length - 1, false);
        }
        this.state = 0;
        return parseVarint(buffer, this.varintLength, removeMask);
    }
}
