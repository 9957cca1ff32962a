/*
 * Checks that MainThreadHandler.createAsyncHandler returns a handler whose messages are sent as
 * asynchronous.
 */
package app.thread;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHandlerTest {
    @Test
    public void handlerSendsAsynchronousMessages() {
        Handler handler = MainThreadHandler.createAsyncHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        // The ten-second delay keeps the message queued, so its flag is read before the looper can
        // run it.
        handler.sendMessageDelayed(message, 10_000);
        assertTrue(message.isAsynchronous());
    }
}
