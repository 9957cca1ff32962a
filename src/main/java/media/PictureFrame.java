/*
 * Metadata entry holding an embedded picture and its descriptive fields. parse reads the fields
 * from a ParsableByteArray in a fixed order: ints, strings prefixed by their length, then a length
 * and the picture bytes. populate passes only the picture type and the bytes to a MetadataBuilder.
 * equals and hashCode cover every field and compare the byte array by content.
 */
package media;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import metadata.MetadataBuilder;
import metadata.MetadataEntry;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.ParsableByteArray;

public final class PictureFrame implements MetadataEntry {

    public final int pictureType;
    public final String mimeType;

    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame parse(ParsableByteArray data) {
        int pictureType = data.readInt();
        // Each string is preceded by its byte length. The MIME type is read as ASCII and
        // normalized, and the description is read as UTF-8.
        String mimeType = MimeTypes.normalizeMimeType(data.readString(data.readInt(), StandardCharsets.US_ASCII));
        String description = data.readString(data.readInt(), StandardCharsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int colorCount = data.readInt();
        int pictureDataLength = data.readInt();
        // A negative length is rejected here, before readPictureData sizes its buffer.
        if (pictureDataLength < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + pictureDataLength);
        }
        byte[] pictureData = readPictureData(data, pictureDataLength);

        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    // Reads the picture bytes in chunks so memory grows only with the data actually present.
    private static byte[] readPictureData(ParsableByteArray data, int length) {
        // Example: a length of 20000 gives an 8192-byte chunk and three passes of 8192, 8192 and
        // 3616 bytes. A length of 0 gives a zero-length chunk and returns an empty array.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            data.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public void populate(MetadataBuilder builder) {
        // Only the type and the bytes reach the builder. The MIME type, description, dimensions
        // and color values are not passed on.
        builder.setPicture(pictureType, pictureData);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && colorDepth == other.colorDepth
                && colorCount == other.colorCount
                && Arrays.equals(pictureData, other.pictureData);
    }

    public int hashCode() {
        // Uses a 31-multiplier hash over the same fields that equals compares, so equal frames
        // hash equally.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + colorDepth;
        result = 31 * result + colorCount;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    public String toString() {
        // Leaves out the picture bytes and all numeric fields.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
