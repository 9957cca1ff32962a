package app.media.seek;

import media.SourceInfo;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

// Moves the byte positions of the wrapped seek points by the source offset.
public final class OffsetSeekMap extends ForwardingSeekMap {
    public final SourceInfo sourceInfo;
    public final SeekMap seekMap;

    public OffsetSeekMap(SourceInfo sourceInfo, SeekMap wrapped, SeekMap seekMap) {
        // Lookups in getSeekPoints go to seekMap, not to the map handed to the superclass.
        super(wrapped);
        this.sourceInfo = sourceInfo;
        this.seekMap = seekMap;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekMap.SeekPoints seekPoints = this.seekMap.getSeekPoints(timeUs);
        SeekPoint first = seekPoints.first;
        // Only the position gets the source offset; timeUs is kept. For example, position 100 with
        // offset 4000 becomes 4100.
        SeekPoint shiftedFirst = new SeekPoint(first.timeUs, first.position + this.sourceInfo.offset);
        SeekPoint second = seekPoints.second;
        return new SeekMap.SeekPoints(shiftedFirst, new SeekPoint(second.timeUs, second.position + this.sourceInfo.offset));
    }
}
