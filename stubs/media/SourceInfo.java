// Stand-in for the start offset held by media3's StartOffsetExtractorOutput: only the member OffsetSeekMap reads.
package media;

public final class SourceInfo {
    public final long offset;

    public SourceInfo(long offset) {
        this.offset = offset;
    }
}
