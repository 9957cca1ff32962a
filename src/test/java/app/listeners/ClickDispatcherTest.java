/*
 * Clicks a plain View through a ClickDispatcher of kind 16 and reads the selector field of the k_2
 * it wraps after each click.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.datepicker.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    /** Kind 16 toggles the calendar between days and years, click after click. */
    @Test
    public void calendarToggleSwitchesSelector() {
        k_2 calendar = new k_2();
        View view = new View(RuntimeEnvironment.getApplication());
        new ClickDispatcher(calendar, 16).onClick(view);
        assertEquals(k_2.YEAR, calendar.selector);
        // A new dispatcher is built for the second click, so the toggled state lives in the k_2
        // instance, not the dispatcher: YEAR goes back to DAY.
        new ClickDispatcher(calendar, 16).onClick(view);
        assertEquals(k_2.DAY, calendar.selector);
    }
}
