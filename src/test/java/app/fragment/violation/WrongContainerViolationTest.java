/*
 * Checks that the kind argument of WrongContainerViolation chooses between two messages, and that
 * a null fragment is rejected with NullPointerException.
 */
package app.fragment.violation;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongContainerViolationTest {
    @Test
    public void kindPicksMessageAndNullFragmentIsRejected() {
        Fragment fragment = new Fragment();
        // Kind 1 yields the FragmentContainerView message and kind 2 the <fragment> tag message.
        // The second argument is null in all three cases.
        assertTrue(new WrongContainerViolation(fragment, null, 1).getMessage().endsWith("which is not a FragmentContainerView"));
        assertTrue(new WrongContainerViolation(fragment, null, 2).getMessage().startsWith("Attempting to use <fragment> tag"));
        assertThrows(NullPointerException.class, () -> new WrongContainerViolation(null, null, 1));
    }
}
