/*
 * Checks that OffsetSeekMap takes its seek points from the lookup map and adds the source offset
 * to their positions.
 */
package app.media.seek;

import static org.junit.Assert.assertEquals;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import media.SourceInfo;

import org.junit.Test;

public class OffsetSeekMapTest {
    @Test
    public void shiftsPositionsOfTheLookupMapByTheOffset() {
        SeekMap wrapped = new SeekMap.Unseekable(1000, 7);
        SeekMap lookup = new SeekMap.Unseekable(1000, 100);
        // The lookup map gives position 100 at time 0, and adding the 4000 offset makes 4100. The
        // wrapped map's position 7 appears nowhere.
        SeekMap.SeekPoints points = new OffsetSeekMap(new SourceInfo(4000), wrapped, lookup).getSeekPoints(500);
        assertEquals(new SeekPoint(0, 4100), points.first);
        assertEquals(new SeekPoint(0, 4100), points.second);
    }
}
