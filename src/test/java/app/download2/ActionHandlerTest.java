package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.tXY.Xj.DUg;
import com.bytedance.sdk.component.tXY.Xj.Uvw;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t3.DownloadRequest;

/** The ad SDK's download response: the body is written to the task's file, or the task fails. */
@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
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
    public void bodyOfUnknownLengthIsWrittenWhole() throws Exception {
        byte[] data = new byte[10_000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File file = File.createTempFile("download", ".part");
        DownloadRequest request = new DownloadRequest(file, new RandomAccessFile(file, "rw"), 0);
        new ActionHandler(request, 0).Xj(null, response(data, -1));
        request.randomAccessFile.close();
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(0, request.failureCode);
    }

    @Test
    public void failedWriteFailsTheTask() throws Exception {
        File file = File.createTempFile("download", ".part");
        DownloadRequest request = new DownloadRequest(file, new RandomAccessFile(file, "r"), 0);
        new ActionHandler(request, 0).Xj(null, response(new byte[100], 100));
        assertEquals(30001, request.failureCode);
    }
}
