/*
 * Checks how PairedRequestCoordinator runs a full request and a thumbnail request together. begin
 * starts each request once, and success of the full request clears the thumbnail and ends its
 * right to report. Only the full request may set the image, and not while paused; pause and clear
 * reach the full request. The requests are injected straight into fullRequest and thumbRequest.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PairedRequestCoordinatorTest {
    /**
     * Counts begin, clear and pause calls. isRunning is always false, so the coordinator's own
     * running state is what the tests read.
     */
    static final class FakeRequest implements ImageRequest {
        int begins;
        int clears;
        int pauses;
        boolean complete;

        public void begin() { begins++; }
        public void clear() { clears++; }
        public void pause() { pauses++; }
        public boolean isRunning() { return false; }
        public boolean isComplete() { return complete; }
        public boolean isCleared() { return false; }
        public boolean isAnyComplete() { return complete; }
        public boolean isSameRequest(Request2 other) { return other == this; }
    }

    private PairedRequestCoordinator coordinator(FakeRequest full, FakeRequest thumb) {
        PairedRequestCoordinator c = new PairedRequestCoordinator(new Object(), null);
        c.fullRequest = full;
        c.thumbRequest = thumb;
        return c;
    }

    @Test
    public void beginStartsBothOnceAndFullSuccessClearsRunningThumb() {
        FakeRequest full = new FakeRequest();
        FakeRequest thumb = new FakeRequest();
        PairedRequestCoordinator c = coordinator(full, thumb);
        c.begin();
        // The second begin must start neither request again, so begins stays 1.
        c.begin();
        assertEquals(1, full.begins);
        assertEquals(1, thumb.begins);
        assertTrue(c.isRunning());
        assertTrue(c.canNotifyStatusChanged(thumb));

        c.onRequestSuccess(full);
        assertTrue(c.isComplete());
        assertEquals(1, thumb.clears);
        // Once the full request is complete, the thumbnail no longer reports status changes.
        assertFalse(c.canNotifyStatusChanged(thumb));
        assertTrue(c.canNotifyStatusChanged(full));
        // A later begin does not restart the thumbnail.
        c.begin();
        assertEquals(1, thumb.begins);
    }

    @Test
    public void onlyFullRequestMaySetImageAndNotWhilePaused() {
        FakeRequest full = new FakeRequest();
        FakeRequest thumb = new FakeRequest();
        PairedRequestCoordinator c = coordinator(full, thumb);
        c.begin();
        assertTrue(c.canSetImage(full));
        assertFalse(c.canSetImage(thumb));
        c.onRequestFailed(thumb);
        c.pause();
        // The failed thumbnail is finished and is not paused; the running full request is.
        assertEquals(0, thumb.pauses);
        assertEquals(1, full.pauses);
        // canSetImage turns false for the full request while paused; clear afterwards clears it
        // exactly once.
        assertFalse(c.canSetImage(full));
        c.clear();
        assertTrue(c.isCleared());
        assertEquals(1, full.clears);
    }
}
