/*
 * Tests two download answers handled by DownloadRepository. A Snack Video page served by a local
 * HTTP server is resolved through DownloaderApi and ActionHandler into a video url, and the video
 * is written to the Snack Video folder. A SnapVideo answer with an empty format list is fed
 * straight to SnapVideoCallback and must report failure. Both tests read the repository's
 * progressiveInterstitialLoad value and downloads list as their signals.
 */
package app.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.api.DownloaderApi;
import app.api.ResolverHosts;
import app.download2.ActionHandler;
import app.files.FileShareHelper;

import com.example.statussavourreels.Ads.App;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.Response;
import com.example.statussavourreels.Activity.Reels.Models.SnapVideo;

/** Job 20: a Snack Video link is resolved from its page and the video downloaded into the Snack Video folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRepositoryTest {
    /**
     * The server is kept in a field so that stop() can shut it down even when the test fails.
     */
    private HttpServer server;

    @After
    public void stop() {
        // Clearing the property keeps later tests from resolving against a server that no longer
        // runs.
        System.clearProperty(ResolverHosts.PROPERTY);
        if (server != null) server.stop(0);
    }

    @Test
    public void snackLinkIsResolvedAndDownloaded() throws Exception {
        byte[] video = new byte[50_000];
        // Each byte is its own index cast to byte, so the final comparison catches a shortened or
        // shifted file, not just a wrong size.
        for (int i = 0; i < video.length; i++) video[i] = (byte) i;
        // Port 0 lets the system pick a free port, and base is built from the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/p/abc", ex -> {
            // The page holds the video url in the src of an a-video-player tag, which the resolver
            // must pick out.
            byte[] page = ("<html><a-video-player src=\"" + base + "/v.mp4\"></a-video-player></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(page); }
        });
        server.createContext("/v.mp4", ex -> {
            ex.sendResponseHeaders(200, video.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(video); }
        });
        server.start();
        // The property points ResolverHosts at the local server, so the request below reaches that
        // server.
        System.setProperty(ResolverHosts.PROPERTY, base);

        App app = (App) RuntimeEnvironment.getApplication();
        DownloadRepository repository = app.getAppData();
        // Retrofit answers on the main thread, as it does on a device (on the JVM it would answer on OkHttp's thread).
        DownloaderApi api = new Retrofit.Builder().baseUrl(ResolverHosts.base("https://sck.io"))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(DownloaderApi.class);
        api.fetchVideo("/p/abc").enqueue(new ActionHandler(repository, 11));

        File folder = new File(FileShareHelper.downloadsRoot(app), "Snack Video");
        long end = System.currentTimeMillis() + 10_000;
        // Waits up to 10 s until progressiveInterstitialLoad reads true and no download is
        // pending, idling the main looper so that posted results are delivered.
        while (System.currentTimeMillis() < end
                && !(Boolean.TRUE.equals(repository.progressiveInterstitialLoad.getValue()) && repository.downloads.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(base + "/v.mp4", repository.videoUrl);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The saved file carries a Snack_ prefix, and it must be the only file in the folder.
        assertTrue(files[0].getName().startsWith("Snack_"));
        assertArrayEquals(video, Files.readAllBytes(files[0].toPath()));
        assertEquals(0, repository.downloads.size());
    }

    /** A Snapchat answer with no format reports failure. */
    @Test
    public void snapAnswerWithoutFormatsFails() {
        DownloadRepository repository = new DownloadRepository(RuntimeEnvironment.getApplication());
        // The answer is parsed with the app's shared Gson instance, giving error false and an
        // empty formats list.
        SnapVideo answer = json.SerializedKey.GSON.fromJson("{\"error\":false,\"data\":{\"formats\":[]}}", SnapVideo.class);
        // This api only supplies a Call for onResponse; nothing is sent to that address.
        DownloaderApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(DownloaderApi.class);
        new SnapVideoCallback(repository).onResponse(api.fetchVideo("/s"), Response.success(answer));
        // The callback's result arrives through the main looper, so the looper is idled before the
        // value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, repository.progressiveInterstitialLoad.getValue());
    }
}
