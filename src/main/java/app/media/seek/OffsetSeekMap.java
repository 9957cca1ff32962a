package app.media.seek;

import media.SourceInfo;

import T0.A_2;
import T0.t_2;
import T0.y_2;
import T0.z_2;

// Moves the byte positions of the wrapped seek points by the source offset.
public final class OffsetSeekMap extends t_2 {
    public final SourceInfo sourceInfo;
    public final z_2 seekMap;

    public OffsetSeekMap(SourceInfo sourceInfo, z_2 wrapped, z_2 seekMap) {
        // Lookups in getSeekPoints go to seekMap, not to the map handed to the superclass.
        super(wrapped);
        this.sourceInfo = sourceInfo;
        this.seekMap = seekMap;
    }

    @Override
    public final y_2 getSeekPoints(long timeUs) {
        y_2 seekPoints = this.seekMap.getSeekPoints(timeUs);
        A_2 first = seekPoints.a;
        // Only field b gets the source offset; a is kept. For example, b = 100 with offset 4000
        // becomes 4100.
        A_2 shiftedFirst = new A_2(first.a, first.b + this.sourceInfo.offset);
        A_2 second = seekPoints.b;
        return new y_2(shiftedFirst, new A_2(second.a, second.b + this.sourceInfo.offset));
    }
}
