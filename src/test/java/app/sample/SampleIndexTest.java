/*
 * Checks that SampleIndex turns a target time into a pair of seek points from its recorded
 * entries, and that its constructor rejects a track of the wrong kind; the tests fill the index's
 * arrays by hand instead of reading a file.
 */
package app.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.media3.extractor.SeekPoint;

import media.seek.SeekPointPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleIndexTest {
    private static final int VIDS = 0x73646976;

    @Test
    public void seekPointsBracketTheTargetFrame() {
        // 30 chunks at 30 per second: 1 s in all, 33333 us per frame.
        SampleIndex index = new SampleIndex(12, new TrackInfo(VIDS, 1, 30, 30), null);
        index.sizes = new int[] {0, 30, 60};
        index.timestampsUs = new long[] {100, 200, 300};
        index.sampleCount = 3;
        // 1_500_000 us falls between entry 1 (30 × 33333 = 999_990 us, position 200) and entry 2
        // (60 × 33333 = 1_999_980 us, position 300), so those two entries bracket it.
        SeekPointPair pair = index.getSeekPoints(1_500_000);
        assertEquals(new SeekPoint(999_990, 200), pair.first);
        assertEquals(new SeekPoint(1_999_980, 300), pair.second);
        // At 30 per second, 1_000_000 us is chunk 30, the same chunk as entry 1, so both points
        // are the same.
        SeekPointPair exact = index.getSeekPoints(1_000_000);
        assertEquals(exact.first, exact.second);
        // Chunk id "12dc" for stream 12, as a little-endian FourCC.
        assertEquals('1' | '2' << 8 | 'd' << 16 | 'c' << 24, index.typeCode);
    }

    @Test
    public void rejectsTrackThatIsNeitherAudioNorVideo() {
        assertThrows(IllegalArgumentException.class,
                () -> new SampleIndex(0, new TrackInfo(0x73747874, 1, 30, 30), null));
    }

    @Test
    public void seekPastLastSampleStaysOnRecordedSamples() {
        SampleIndex index = new SampleIndex(12, new TrackInfo(VIDS, 1, 30, 30), null);
        // Copying into the arrays instead of replacing them relies on the constructor having
        // already allocated room for three entries.
        System.arraycopy(new int[] {0, 30, 60}, 0, index.sizes, 0, 3);
        System.arraycopy(new long[] {100, 200, 300}, 0, index.timestampsUs, 0, 3);
        index.sampleCount = 3;
        // 2_500_000 us lies past the last entry, so both points stay on that entry rather than
        // going beyond it.
        SeekPointPair pair = index.getSeekPoints(2_500_000);
        assertEquals(new SeekPoint(1_999_980, 300), pair.first);
        assertEquals(pair.first, pair.second);
    }
}
