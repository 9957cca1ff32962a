/*
 * Checks that a MessagePayload built from a string returns that string from getAsString, while one
 * built from bytes throws IllegalStateException whose message says an ArrayBuffer was expected.
 */
package webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessagePayloadTest {
    @Test
    public void stringPayloadReadsBackAndBytePayloadRefuses() {
        assertEquals("hi", new MessagePayload("hi").getAsString());
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new MessagePayload(new byte[] {1}).getAsString());
        assertTrue(e.getMessage().contains("ArrayBuffer expected"));
    }
}
