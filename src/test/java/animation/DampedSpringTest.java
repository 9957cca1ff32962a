/*
 * Checks DampedSpring through positionAt. A spring aimed at 100 reads 0 at time 0, and 100 with
 * near-zero velocity at 2000. A spring built with no target throws IllegalStateException.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DampedSpringTest {
    @Test
    public void underdampedSpringSettlesAtTarget() {
        DampedSpring spring = new DampedSpring(100f);
        assertEquals(0f, spring.positionAt(0, 0, 0).position, 1e-4);
        assertEquals(100f, spring.positionAt(0, 0, 2000).position, 1e-3);
        assertEquals(0f, spring.result.velocity, 1e-3);
    }

    @Test
    public void unsetTargetThrows() {
        assertThrows(IllegalStateException.class, () -> new DampedSpring().positionAt(0, 0, 16));
    }
}
