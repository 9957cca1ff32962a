// Stand-in for PRDownloader (the library is not served): real HTTP downloads to a file on a worker thread, with
// progress, completion and errors delivered on the main thread as the library does; pause keeps the part
// downloaded and resume asks the server for the rest (Range), reporting to the start/resume and pause listener.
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

import callback.AdResultCallback;

public final class Downloader {
    private static ExecutorService executor;
    private static Handler mainHandler;
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Task> running = new ConcurrentHashMap<>();

    private static final class Task {
        final String url;
        final File target;
        final AdResultCallback startOrPause;
        final DownloadListener listener;
        volatile boolean paused;
        /** Moves on with each pause and resume: a run that sees it moved stops. */
        volatile int generation;
        Future<?> future;

        Task(String url, File target, AdResultCallback startOrPause, DownloadListener listener) {
            this.url = url;
            this.target = target;
            this.startOrPause = startOrPause;
            this.listener = listener;
        }
    }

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
        return download(url, dirPath, fileName, null, listener);
    }

    /** As download, with startOrPause told of each start or resume (showAd) and each pause (dismissAd). */
    public static int download(String url, String dirPath, String fileName, AdResultCallback startOrPause, DownloadListener listener) {
        initialize();
        // Ids come from a counter, so repeating a download gets a new id; PRDownloader derives the
        // id from url, folder and file name.
        int id = nextId.getAndIncrement();
        Task task = new Task(url, new File(dirPath, fileName), startOrPause, listener);
        // Only a resume continues a file: a new download replaces one of the same name.
        task.target.delete();
        running.put(id, task);
        task.future = executor.submit(() -> run(id, task, 0));
        return id;
    }

    public static void pause(int id) {
        Task task = running.get(id);
        if (task != null && !task.paused) {
            task.paused = true;
            task.generation++;
            task.future.cancel(true);
        }
    }

    public static void resume(int id) {
        Task task = running.get(id);
        if (task != null && task.paused) {
            task.paused = false;
            int generation = ++task.generation;
            task.future = executor.submit(() -> run(id, task, generation));
        }
    }

    public static boolean isPaused(int id) {
        Task task = running.get(id);
        return task != null && task.paused;
    }

    public static void cancel(int id) {
        Task task = running.remove(id);
        if (task != null) {
            task.future.cancel(true);
            task.target.delete();
        }
    }

    private static void run(int id, Task task, int generation) {
        DownloaderConfig config = DownloaderConfig.shared;
        HttpURLConnection connection = null;
        File target = task.target;
        DownloadListener listener = task.listener;
        if (task.startOrPause != null) {
            mainHandler.post(task.startOrPause::showAd);
        }
        try {
            long done = target.length();
            connection = config.httpClient.connect(task.url, config);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long lastPost = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target, done > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.generation != generation || running.get(id) != task) {
                        throw new InterruptedException();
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
            running.remove(id);
            mainHandler.post(listener::onDownloadComplete);
        } catch (Exception e) {
            if (task.generation != generation) {
                if (task.paused && task.startOrPause != null) {
                    mainHandler.post(task.startOrPause::dismissAd);
                }
            } else if (running.remove(id) != null) {
                target.delete();
                String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> listener.onError(message));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
