/*
 * Pins md5Hex to upper-case hex output for "abc", and to an empty result for empty input.
 */
package hash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5HasherTest {
    @Test
    public void hashesToUpperCaseHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Hasher.md5Hex("abc"));
        assertEquals("", Md5Hasher.md5Hex(""));
    }
}
