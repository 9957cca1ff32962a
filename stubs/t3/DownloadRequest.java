// Stand-in for the Pangle SDK's download task (obfuscated, not served): the state ActionHandler's response callback reads and writes, fail and complete.
package t3;

import java.io.File;
import java.io.RandomAccessFile;

public class DownloadRequest {
    /** The SDK's pacing hooks, called around each read and write; the callers name no pacing, so they do nothing. */
    public static class RateLimiter {
        public void uKn() {
        }

        public void Qs() {
        }
    }

    public final File file;
    public final RandomAccessFile randomAccessFile;
    public final Object lock = new Object();
    public final RateLimiter rateLimiter = new RateLimiter();
    public long startOffset;
    public long contentLength;
    public boolean resumable;
    public int failureCode;
    public String failureMessage;
    public boolean completed;

    public DownloadRequest(File file, RandomAccessFile randomAccessFile, long startOffset) {
        this.file = file;
        this.randomAccessFile = randomAccessFile;
        this.startOffset = startOffset;
    }

    /** Records the failure; the first one is kept. */
    public static void fail(DownloadRequest request, int code, String message) {
        if (request.failureCode == 0) {
            request.failureCode = code;
            request.failureMessage = message;
        }
    }

    public static void complete(DownloadRequest request) {
        request.completed = true;
    }
}
