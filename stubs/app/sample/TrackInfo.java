// Stand-in for media3's package-private AviStreamHeaderChunk: only the members SampleIndex reads.
package app.sample;

public final class TrackInfo {
    public final int streamType;
    public final int scale;
    public final int rate;
    /** Number of chunks of the stream. */
    public final int timescale;

    public TrackInfo(int streamType, int scale, int rate, int timescale) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.timescale = timescale;
    }

    // "auds" is audio (1), "vids" is video (2), little-endian FourCCs; anything else is unknown (-1).
    public int getTrackType() {
        switch (streamType) {
            case 0x73647561:
                return 1;
            case 0x73646976:
                return 2;
            default:
                return -1;
        }
    }
}
