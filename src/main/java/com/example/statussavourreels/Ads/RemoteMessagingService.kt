/*
 * Turns incoming FCM data messages that carry both a title and a body into notifications. Each
 * notification uses two custom RemoteViews layouts and, when tapped, opens SplashActivity with the
 * message's extras. If there is an image link, Glide loads the bitmap into
 * NotificationImageCallback, which receives the views, PendingIntent, manager and id. Without an
 * image link, the notification is built and posted at once. onNewToken only requests the Firebase
 * installation id.
 */
package com.example.statussavourreels.Ads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ads2.NotificationImageCallback
import com.bumptech.glide.Glide
import com.example.statussavourreels.Activity.SplashActivity
import com.example.statussavourreels.R
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger

/** Shared by every service instance, so each message gets its own notification. */
private val notificationIds = AtomicInteger()

class RemoteMessagingService : FirebaseMessagingService() {
    /**
     * Each value is both the notification id and the PendingIntent request code. The counter
     * starts at 0 once per process, so the first id is 1.
     */
    val notificationIdCounter = notificationIds
    // These keys are looked up in the message's data map, so they must match the keys the sender
    // puts in the payload.
    val titleKey: String = "title"
    val classNameKey: String = "className"
    val bodyKey: String = "body"
    val imageLinkKey: String = "image_link"
    val videoLinkKey: String = "video_link"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("NotificationData", "onMessageReceived asd ")

        // Get data payload and check if it is not null
        val data = remoteMessage.data
        // A missing video or image link becomes "", so those values are never null. Title and body
        // get no default.
        val videoUrl = data[videoLinkKey] ?: ""
        val title = data[titleKey]
        val body = data[bodyKey]
        val imageUrl = data[imageLinkKey] ?: ""
        val classNameToOpen = data[classNameKey]

        // Example: {title: "Hi", body: ""} is posted with the body row hidden, while {title: "Hi"}
        // with no body key is dropped without a notification.
        if (title != null && body != null) {
            // No image link, no image: the notification is then posted without one.
            val imageData = if (imageUrl.isEmpty()) null else Uri.parse(imageUrl)
            // The same id is used as the request code and in notify. Distinct request codes give
            // each notification its own PendingIntent, so FLAG_UPDATE_CURRENT cannot overwrite the
            // extras of an earlier one; extras alone do not make two PendingIntents different.
            val notificationId = notificationIdCounter.incrementAndGet()
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // This is the collapsed layout. The expanded one below gets the same title, body and
            // icon setup, so a change to one usually needs the same change in the other.
            val style2NormalView = RemoteViews(packageName, R.layout.status_notification_style_2)
            style2NormalView.setTextViewText(R.id.notification_title, title)
            style2NormalView.setTextViewText(R.id.notification_body, body)
            // An empty body would leave a blank row under the title, so that view is removed from
            // the layout.
            if (body.isEmpty()) {
                style2NormalView.setViewVisibility(R.id.notification_body, View.GONE)
            }
            style2NormalView.setImageViewResource(R.id.notification_image, R.drawable.app_icon)

            val style2ExpendView = RemoteViews(packageName, R.layout.status_notification_style_2_expended)
            style2ExpendView.setTextViewText(R.id.notification_title, title)
            style2ExpendView.setTextViewText(R.id.notification_body, body)
            if (body.isEmpty()) {
                style2ExpendView.setViewVisibility(R.id.notification_body, View.GONE)
            }
            style2ExpendView.setImageViewResource(R.id.notification_image, R.drawable.app_icon)
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("VIDEO_URL", videoUrl)
            intent.putExtra("FromNotification", true)
            intent.putExtra("NotificationId", notificationId)
            intent.putExtra("fromFCM", true)
            intent.putExtra("className", classNameToOpen)
            // If SplashActivity is already on top of the task, it gets this intent in onNewIntent
            // instead of a new instance being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // Create a PendingIntent with FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getActivity(
                this@RemoteMessagingService,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )


            // Creating a channel on every message is allowed. For an existing id the system keeps
            // the channel's current importance.
            val channel = NotificationChannel(
                "default_channel",
                "Default Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)

            if (imageData != null) {
                // The load is asynchronous, so this method returns before the bitmap arrives.
                // Everything needed to build the notification is handed to the callback.
                Glide.with(this)
                    .asBitmap()
                    .load(imageData)
                    .into(
                        NotificationImageCallback(
                            style2NormalView, style2ExpendView,
                            this@RemoteMessagingService,
                            title,
                            body,
                            pendingIntent,
                            notificationManager,
                            notificationId
                        )
                    )


            } else {
                // This uses the same channel id as created above. The expanded view also serves as
                // the heads-up view.
                val notification = NotificationCompat.Builder(this, "default_channel")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.app_icon_circle)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(style2NormalView)
                    .setCustomBigContentView(style2ExpendView)
                    .setCustomHeadsUpContentView(style2ExpendView)
                    .build()

                // Because each id comes from the counter, new messages stack as separate
                // notifications instead of replacing each other.
                notificationManager.notify(notificationId, notification)
            }



            Log.d("NotificationData", "onMessageReceived: title $title")
            Log.d("NotificationData", "onMessageReceived: body $body")
            Log.d("NotificationData", "onMessageReceived: imageUrl $imageUrl")
            Log.d("NotificationData", "onMessageReceived: VideoUrl: $videoUrl")
        }
    }

    override fun onNewToken(token: String) {
        Log.e("NotificationData", "onNewToken")
        try {
            // The try/catch only catches exceptions thrown while starting the request. A failure
            // of the task itself reaches the listener as an unsuccessful task.
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("TAG", "onNewToken")
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("NotificationData", "Create")
    }


}
