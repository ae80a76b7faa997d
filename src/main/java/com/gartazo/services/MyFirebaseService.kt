/*
 * Turns each incoming push message into a high-priority notification whose tap target depends on
 * the message's channel ID. onMessageReceived reads the stored user ID and the message's title,
 * body and channel, then chooses an activity intent and wraps it in a PendingIntent. It then calls
 * showNotification with a channel key and a fixed ID. These values pass between the two methods
 * through fields, so showNotification depends on onMessageReceived having set them first.
 * showNotification creates the system channel, renders the app icon into a bitmap for the large
 * icon, and posts the notification.
 */
package com.gartazo.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.gartazo.R
import com.gartazo.activity.MainActivity
import com.gartazo.activity.Splash

class MyFirebaseService : FirebaseMessagingService() {
    private var intent: Intent? = null
    private var pendingIntent: PendingIntent? = null
    private var userId: String? = null
    private var messageTitle: String? = null
    private var messageBody: String? = null

    /**
     * Maps channel IDs to the names users see in system settings. showNotification is called only
     * with these three keys.
     */
    private val channelNames: Map<String, String> = mapOf(
        "TRANSACTION" to "Transaction Alerts",
        "REWARD" to "Reward & Performance Updates",
        "GENERAL" to "General Alerts & Updates"
    )

    override fun onNewToken(s: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Falls back to N/A when no user ID is saved. N/A sends taps from both keyed branches to
        // Splash instead of MainActivity.
        userId = applicationContext.getSharedPreferences("User_ID", 0)
            .getString("user_id", "N/A")
        messageTitle = remoteMessage.getNotification()!!.getTitle()
        messageBody = remoteMessage.getNotification()!!.getBody()
        val channel = remoteMessage.getNotification()!!.getChannelId()
        // A null channel ID becomes the text "null" here, so messages without one fall through to
        // the general branch. Matching ignores case, so TRANSACTION matches as well.
        if (channel.toString().equals("transaction", true)) {
            if (userId.equals("N/A", true)) {
                intent = Intent(applicationContext, Splash::class.java)
            } else {
                // The key extra carries the matched channel name to MainActivity.
                intent = Intent(applicationContext, MainActivity::class.java).putExtra("key", "transaction")
            }
            // FLAG_IMMUTABLE exists from API 23; older versions use FLAG_UPDATE_CURRENT. The
            // request code equals the notification ID used for this channel.
            if (Build.VERSION.SDK_INT >= 23) {
                pendingIntent = PendingIntent.getActivity(applicationContext, 101, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                pendingIntent = PendingIntent.getActivity(applicationContext, 101, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            showNotification("TRANSACTION", 101)
        } else if (channel.toString().equals("rewardPerformance", true)) {
            if (userId.equals("N/A", true)) {
                intent = Intent(applicationContext, Splash::class.java)
            } else {
                intent = Intent(applicationContext, MainActivity::class.java).putExtra("key", "rewardPerformance")
            }
            if (Build.VERSION.SDK_INT >= 23) {
                pendingIntent = PendingIntent.getActivity(applicationContext, 102, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                pendingIntent = PendingIntent.getActivity(applicationContext, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            showNotification("REWARD", 102)
        } else {
            // Unknown or missing channels always open Splash, whatever the user ID.
            intent = Intent(applicationContext, Splash::class.java)
            if (Build.VERSION.SDK_INT >= 23) {
                pendingIntent = PendingIntent.getActivity(applicationContext, 103, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                pendingIntent = PendingIntent.getActivity(applicationContext, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            showNotification("GENERAL", 103)
        }
    }

    fun showNotification(channel: String, messageId: Int) {
        val manager: NotificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. Creating one with an existing ID does not change its
        // importance, so the first creation's setting stays.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(
                    channel,
                    channelNames.get(channel),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, channel)
        builder.setContentTitle(this.messageTitle)
        builder.setAutoCancel(true)
        // The same drawable serves as the small icon and, once converted to a bitmap, as the large
        // icon.
        val drawable: Drawable? = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_so_icon)
        val width: Int = drawable!!.getIntrinsicWidth()
        val height: Int = drawable.getIntrinsicHeight()
        val bitmap: Bitmap
        // A BitmapDrawable's bitmap is reused when it already matches the intrinsic size;
        // otherwise it is scaled to that size. For example, a 96x96 bitmap with an intrinsic size
        // of 48x48 is scaled down to 48x48.
        if (drawable is BitmapDrawable) {
            val bitmapDrawable: BitmapDrawable = drawable
            if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap()
                    .getHeight()
            ) {
                bitmap = bitmapDrawable.getBitmap()
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true)
            }
        } else {
            // Other drawables, such as vectors, are drawn onto a new ARGB_8888 bitmap of intrinsic
            // size. The bounds are set to that size for drawing and then restored, so the drawable
            // keeps its previous bounds.
            val rect: Rect = drawable.getBounds()
            val x: Int = rect.left
            val y: Int = rect.top
            val right: Int = rect.right
            val bottom: Int = rect.bottom
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(x, y, right, bottom)
        }
        builder.setLargeIcon(bitmap)
        // BigTextStyle lets the expanded notification show the whole body, while the content text
        // below remains the collapsed form.
        val s: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        s.bigText(this.messageBody)
        builder.setStyle(s)
        builder.setSmallIcon(R.drawable.ic_so_icon)
        builder.setContentText(this.messageBody)
        builder.setContentIntent(this.pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Posting under the fixed per-channel ID replaces any notification of that channel that is
        // still shown.
        manager.notify(messageId, builder.build())
    }
}
