/*
 * Tests the share-to-download path end to end. A text/plain ACTION_SEND whose text contains a
 * video link opens VideoQualityActivity, which must fetch the link's page, find the video address
 * in it, download the bytes and start DownloadActivity with DownloadCompleted set.
 * ResolverHosts.PROPERTY points that lookup at the local server, whose added context serves a page
 * naming base + "/v.mp4". That path falls to the server's catch-all handler, which returns all 40
 * 000 bytes at once because no gate was given. stop() clears the property and shuts the server.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import static com.example.statussavourreels.Activity.Reels.Activity.ReelsTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.ResolverHosts;
import app.files.FileShareHelper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoQualityActivityTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(ResolverHosts.PROPERTY);
        if (server != null) server.stop(0);
    }

    /** Job 20: a TikTok link inside shared text is resolved from its page and downloaded; Downloads then opens. */
    @Test
    public void linkInSharedTextIsDownloadedThenDownloadsOpens() throws Exception {
        byte[] video = ReelsTestSupport.video(40_000);
        server = ReelsTestSupport.videoServer(video, null);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // HttpServer picks the context with the longest matching path prefix, so this handler
        // answers only this path and "/" serves everything else.
        server.createContext("/@user/video/1", ex -> {
            byte[] page = ("<html><video src=\"" + base + "/v.mp4\"></video></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(page); }
        });
        // Set before the activity starts, so its lookup of the shared link goes to the local
        // server.
        System.setProperty(ResolverHosts.PROPERTY, base);

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Check out this video! https://www.tiktok.com/@user/video/1");
        VideoQualityActivity activity = Robolectric.buildActivity(VideoQualityActivity.class, send).setup().get();
        // Peeks instead of taking the intent, so it is still there to be read on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("DownloadCompleted", false));
        // The downloaded file must be the only one in the Tiktok folder, carry the tiktok_ prefix,
        // and match the served bytes exactly.
        File[] files = new File(FileShareHelper.downloadsRoot(RuntimeEnvironment.getApplication()), "Tiktok").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("tiktok_"));
        assertArrayEquals(video, Files.readAllBytes(files[0].toPath()));
    }
}
