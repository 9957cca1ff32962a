// Stand-in for Glide's private ByteBufferUtil.SafeArray: only the members ByteArrayTransformer reads.
package C;

public final class f_2 {
    /** Offset of the buffer's first byte in the array. */
    public final int a;
    /** Limit of the buffer. */
    public final int b;
    /** The backing byte array. */
    public final Object c;

    public f_2(byte[] data, int offset, int limit) {
        this.c = data;
        this.a = offset;
        this.b = limit;
    }
}
