/*
 * Shared helpers for the video-screen tests in this package. waitFor alternates advancing the
 * Robolectric main looper with real sleeps, so work on real background threads can post its
 * results back. remoteConfig writes one key to a JSON file named by
 * FirebaseRemoteConfig.VALUES_PROPERTY and waits until the app reads that value back.
 * appDataOfThisApp resets the view-model factory's singleton. video and videoServer supply
 * predictable bytes and a local server that can hold a download half-finished. Tests that set the
 * property or start a server must clear or stop it in their own teardown.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.util.AppHelpers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Remote-config values, a local video server and a main-looper wait for the video screens' tests. */
final class ReelsTestSupport {
    private ReelsTestSupport() {
    }

    /** Runs the main looper and its clock until the condition holds; downloads and fetches run on real threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is 120 000 ms of real time. Each pass advances the looper clock 10 ms and
        // sleeps at least 5 ms, so simulated time runs at most about twice as fast as real time.
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Checks again after the loop, so a timeout fails the test with an assertion instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Supplies one remote-config value as a run does (-Dremoteconfig.values), fetched before a screen reads it. */
    static void remoteConfig(String key, String value) throws Exception {
        File file = File.createTempFile("remote", ".json");
        // The file holds a single JSON object such as {"Direct_Download_Links":"[...]"}. The value
        // stays a string, so list values are passed as JSON text inside it.
        Files.write(file.toPath(), new JSONObject().put(key, value).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, file.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // A one-element array lets the callback lambda store the value it receives.
        String[] read = {null};
        waitFor(() -> {
            // Each poll reads the key again through the app's own helper until the fetched value
            // matches. A screen opened afterwards therefore sees this value and not an earlier
            // one.
            AppHelpers.readRemoteConfig(RuntimeEnvironment.getApplication(), key, v -> {
                read[0] = (String) v;
                return Unit.INSTANCE;
            });
            return value.equals(read[0]);
        });
    }

    /**
     * App.getAppData() comes from the process-wide AndroidViewModelFactory, which keeps the first test's App as
     * its application: dropped here so this test's App gets a repository of its own.
     */
    static void appDataOfThisApp() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static byte[] video(int size) {
        byte[] video = new byte[size];
        // Bytes follow (i * 7) mod 256; index 37, for example, holds 259 - 256 = 3. An offset
        // error in a resumed file therefore changes the content, and the byte comparison catches
        // it.
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i * 7);
        return video;
    }

    /**
     * A server on 127.0.0.1 handing out video at every path; a request without Range sends its first 10 kB, then
     * (when a gate is given) trickles until the gate opens; a Range request gets the rest at once (206).
     */
    static HttpServer videoServer(byte[] video, CountDownLatch gate) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets several requests stream at once, such as two gated downloads.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // Keeps only the digits of the header, so "bytes=10000-" gives 10000 as the offset.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("[^0-9]", ""));
            // The declared length is what remains after the offset. For 60 000 bytes and a range
            // from 10 000, that is 50 000.
            ex.sendResponseHeaders(range == null ? 200 : 206, video.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                int sent = from;
                if (range == null && gate != null) {
                    out.write(video, 0, 10_000);
                    // While the gate stays shut, each pass waits up to 200 ms and then sends 10
                    // more bytes. The loop stops at most 10 bytes before the end, so the final
                    // write always has data left. Once the gate opens, await returns true and the
                    // remainder goes out in one write.
                    for (sent = 10_000; sent < video.length - 10 && !gate.await(200, TimeUnit.MILLISECONDS); sent += 10) {
                        out.flush();
                        out.write(video, sent, 10);
                    }
                }
                out.write(video, sent, video.length - sent);
            } catch (IOException | InterruptedException e) {
                // the client went away (paused or cancelled)
            }
        });
        server.start();
        return server;
    }
}
