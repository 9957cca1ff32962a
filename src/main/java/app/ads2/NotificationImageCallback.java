/*
 * Glide target that, once the notification image bitmap has loaded, puts it into both custom
 * RemoteViews layouts and posts a notification on "default_channel". The notification is built
 * from the captured title, body, tap intent and views. All inputs are fixed in the constructor,
 * and the notification is built and posted only from onResourceReady. If the image load fails or
 * is cleared, nothing is posted from this class.
 */
package app.ads2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.example.statussavourreels.Ads.RemoteMessagingService;
import com.example.statussavourreels.R;

public final class NotificationImageCallback extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final String body;
    public final PendingIntent contentIntent;
    public final RemoteViews largeView;
    public final NotificationManager notificationManager;
    public final int notificationId;
    public final RemoteViews smallView;
    public final RemoteMessagingService service;
    public final String title;

    public NotificationImageCallback(RemoteViews smallView, RemoteViews largeView, RemoteMessagingService service, String title, String body, PendingIntent contentIntent, NotificationManager notificationManager, int notificationId) {
        super();
        this.smallView = smallView;
        this.largeView = largeView;
        this.service = service;
        this.title = title;
        this.body = body;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Both views receive the same bitmap in R.id.notification_image, so the collapsed and
        // expanded layouts show the same image.
        this.smallView.setImageViewBitmap(R.id.notification_image, bitmap);
        this.largeView.setImageViewBitmap(R.id.notification_image, bitmap);
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this.service, "default_channel");
        builder.setContentTitle(this.title);
        builder.setContentText(this.body);
        builder.setSmallIcon(R.drawable.app_icon_circle);
        builder.setContentIntent(this.contentIntent);
        builder.setCustomContentView(this.smallView);
        builder.setCustomBigContentView(this.largeView);
        // The large view also serves as the heads-up view, so a heads-up display uses the expanded
        // layout.
        builder.setCustomHeadsUpContentView(this.largeView);
        Notification notification = builder.build();
        // Posting with the captured notificationId replaces any earlier notification from this app
        // that has the same id.
        this.notificationManager.notify(this.notificationId, notification);
    }
}
