/*
 * Feeds data messages straight into the messaging service's receive method and inspects the
 * notification manager. The first test supplies a local PNG as the image so loading finishes
 * without a network, then polls for the notification. The second test has no image, reads the
 * notification at once, and replays its tap intent through the splash screen to see which activity
 * and extras it forwards.
 */
package com.example.statussavourreels.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import com.example.statussavourreels.Activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.status2.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job 26: a data message becomes a notification whose tap opens the app on the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class RemoteMessagingServiceTest {

    @Test
    public void dataMessagePostsNotificationOpeningNamedScreen() throws Exception {
        RemoteMessagingService service = Robolectric.setupService(RemoteMessagingService.class);
        // An 8 by 8 PNG in the cache directory, given by file URI, keeps the image load on the
        // device.
        File image = new File(service.getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("title", "New reels")
                .addData("body", "Watch them now")
                .addData("image_link", Uri.fromFile(image).toString())
                .addData("className", "SettingsActivity")
                .build());

        // The image loads on Glide's threads; the notification is posted once it arrives.
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to 250 rounds of 20 ms, about five seconds. Sleeping lets the background load finish,
        // and idling runs what it posted to the main thread.
        for (int i = 0; i < 250 && shadowOf(manager).size() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing was posted in time, this get(0) fails the test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(notification);
        assertEquals("default_channel", notification.getChannelId());
        // getSavedIntent returns the intent inside the PendingIntent, which is what a tap would
        // launch.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap goes to the splash screen, which receives the target name and the fromFCM flag
        // as extras instead of opening the named screen itself.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SettingsActivity", intent.getStringExtra("className"));
        assertTrue(intent.getBooleanExtra("fromFCM", false));
    }

    @Test
    public void messageWithoutImageIsPostedAndItsTapOpensTheVideoItNames() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Marks onboarding finished and points the helper's static at the same store, so the
        // splash screen reads this value.
        app.getSharedPreferences("MyPreferences", 0).edit().putBoolean("ONBOARD", false).commit();
        PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
        RemoteMessagingService service = Robolectric.setupService(RemoteMessagingService.class);
        // Without image_link the notification is read immediately after this call with no polling,
        // so it is posted without waiting on an image.
        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("title", "New reel")
                .addData("body", "")
                .addData("video_link", "http://127.0.0.1:9/reel.mp4")
                .addData("className", "saved")
                .build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tap intent is taken from the posted notification itself, not built by hand.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // Six seconds of virtual time covers the splash screen's delay before it starts the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A video link routes the tap to the offline player with the link as VIDEO_URL. The
        // className value travels on as FcmPositionFrag, with fromFCM kept.
        assertEquals(OfflinePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/reel.mp4", next.getStringExtra("VIDEO_URL"));
        assertTrue(next.getBooleanExtra("fromFCM", false));
        assertEquals("saved", next.getStringExtra("FcmPositionFrag"));
    }
}
