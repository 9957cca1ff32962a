// Stand-in for PRDownloader (the library is not served): real HTTP downloads to a file on a worker thread, with
// progress, completion and errors delivered on the main thread as the library does.
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class Downloader {
    private static ExecutorService executor;
    private static Handler mainHandler;
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Future<?>> running = new ConcurrentHashMap<>();

    private Downloader() {
    }

    public static synchronized void initialize() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /** Starts downloading url into dirPath/fileName and returns the download id. */
    public static int download(String url, String dirPath, String fileName, DownloadListener listener) {
        initialize();
        int id = nextId.getAndIncrement();
        running.put(id, executor.submit(() -> run(id, url, new File(dirPath, fileName), listener)));
        return id;
    }

    public static void cancel(int id) {
        Future<?> task = running.remove(id);
        if (task != null) {
            task.cancel(true);
        }
    }

    private static void run(int id, String url, File target, DownloadListener listener) {
        DownloaderConfig config = DownloaderConfig.shared;
        HttpURLConnection connection = null;
        try {
            connection = config.httpClient.connect(url, config);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long done = 0;
            long lastPost = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= 100 || done == total) {
                        lastPost = now;
                        long current = done;
                        mainHandler.post(() -> listener.onProgress(current, total));
                    }
                }
            }
            if (total >= 0 && done != total) {
                throw new IOException("incomplete: " + done + " of " + total);
            }
            mainHandler.post(listener::onDownloadComplete);
        } catch (Exception e) {
            target.delete();
            String message = String.valueOf(e.getMessage());
            mainHandler.post(() -> listener.onError(message));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            running.remove(id);
        }
    }
}
