/*
 * Checks that ActionHandler records a failure on the DownloadRequest when it cannot write a
 * download response's body to disk. The request's file is opened read-only, so writing the 100
 * response bytes fails. The test then expects failureCode 30001.
 */
package app.download2;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.tXY.Xj.DUg;
import com.bytedance.sdk.component.tXY.Xj.Uvw;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t3.DownloadRequest;

/** The ad SDK's download response: a write that fails fails the task. */
@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    /**
     * Builds a response whose overrides return true, 200 and "OK" and hand back a body that
     * reports reportedLength and streams data. Both close methods do nothing.
     */
    private static Uvw response(byte[] data, long reportedLength) {
        DUg body = new DUg() {
            public long Xj() { return reportedLength; }
            public InputStream ud() { return new ByteArrayInputStream(data); }
            public void close() { }
        };
        return new Uvw() {
            public boolean RKY() { return true; }
            public int ud() { return 200; }
            public String ZG() { return "OK"; }
            public DUg Yn() { return body; }
            public void close() { }
        };
    }

    @Test
    public void failedWriteFailsTheTask() throws Exception {
        File file = File.createTempFile("download", ".part");
        // Mode "r" makes every write through this RandomAccessFile fail, which is the failure the
        // test drives.
        DownloadRequest request = new DownloadRequest(file, new RandomAccessFile(file, "r"), 0);
        new ActionHandler(request, 0).Xj(null, response(new byte[100], 100));
        assertEquals(30001, request.failureCode);
    }
}
