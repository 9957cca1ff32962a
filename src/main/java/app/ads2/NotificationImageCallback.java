package app.ads2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.example.statussavourreels.Ads.RemoteMessagingService;

/**
 * Image-load target that builds and posts the notification once the bitmap arrives; every value it
 * needs is captured in the constructor.
 */
public final class NotificationImageCallback extends e3.b_2 {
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
    public final void h(Drawable drawable) {
    }

    @Override
    public final void c(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The same bitmap goes into both the collapsed and the expanded view under the same view
        // id.
        this.smallView.setImageViewBitmap(2131362285, bitmap);
        this.largeView.setImageViewBitmap(2131362285, bitmap);
        // On Android 8 and later, the "default_channel" channel must already exist or the
        // notification is not shown.
        G.v_2 builder = new G.v_2(this.service, "default_channel");
        builder.e = G.v_2.b(this.title);
        builder.f = G.v_2.b(this.body);
        builder.v.icon = 2131230886;
        builder.g = this.contentIntent;
        builder.r = this.smallView;
        builder.s = this.largeView;
        builder.q = this.largeView;
        Notification notification = builder.a();
        // Posting under the same notificationId replaces an earlier notification with that id.
        this.notificationManager.notify(this.notificationId, notification);
    }
}
