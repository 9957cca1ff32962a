/*
 * SeekPointPair equality depends on which point is first. toString shows a single point when both
 * are equal, and both, comma-separated in brackets, otherwise.
 */
package media.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.media3.extractor.SeekPoint;

import org.junit.Test;

public class SeekPointPairTest {
    @Test
    public void equalityIsOrderedAndToStringSkipsEqualSecond() {
        SeekPoint a = new SeekPoint(0, 100);
        SeekPoint b = new SeekPoint(5, 200);
        assertEquals(new SeekPointPair(a, b), new SeekPointPair(a, b));
        assertNotEquals(new SeekPointPair(a, b), new SeekPointPair(b, a));
        assertEquals("[" + a + "]", new SeekPointPair(a, a).toString());
        assertEquals("[" + a + ", " + b + "]", new SeekPointPair(a, b).toString());
    }
}
