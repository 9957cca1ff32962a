/*
 * Checks SimplePool with room for two: acquire returns the most recently released object first, a
 * release into a full pool returns false, and an empty pool returns null.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimplePoolTest {
    @Test
    public void lastReleasedIsAcquiredFirstAndFullPoolRefuses() {
        SimplePool pool = new SimplePool(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.tryRelease(a));
        assertTrue(pool.tryRelease(b));
        assertFalse(pool.tryRelease(new Object()));
        // The pool is already full here, yet releasing a again throws rather than returning false,
        // so the check for an object already in the pool comes first.
        assertThrows(IllegalStateException.class, () -> pool.tryRelease(a));
        assertSame(b, pool.tryAcquire());
        assertSame(a, pool.tryAcquire());
        assertNull(pool.tryAcquire());
    }
}
