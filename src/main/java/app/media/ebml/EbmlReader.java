/*
 * Per-stream EBML reading state: the current element's id, size and depth, a stack of open
 * elements and a VarintReader. readLong decodes fixed-length unsigned integers through the shared
 * scratch buffer.
 */
package app.media.ebml;

import java.util.ArrayDeque;

import androidx.media3.extractor.mkv.EbmlProcessor;

public final class EbmlReader {
    public EbmlProcessor input;
    public int elementSize;
    public int elementDepth;
    public long elementId;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque elementStack = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();

    // Reads a big-endian unsigned integer of the given byte length
    public final long readLong(androidx.media3.extractor.ExtractorInput extractorInput, int length) throws java.io.IOException {
        byte[] bytes = this.scratch;
        extractorInput.readFully(bytes, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Bytes 0x01 0x02 give 258. length must be 0 to 8 to fit scratch, and 0 returns 0
            // without consuming input.
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }
}
