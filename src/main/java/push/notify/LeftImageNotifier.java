/*
 * Receives one asynchronous bitmap result from PushNotifier and posts it as a notification with a
 * left-image expanded view and the shared small collapsed view. The three callbacks coordinate
 * only through posted, and every path ends in notificationManager.notify with the same id.
 */
package push.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.jalvilia.lite.R;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide target for format "2", image on the left. On load it posts notify_left_image_layout as the
 * expanded view. On failure, or on clear before anything was posted, it falls back to text only
 * under the same notificationId, so one message never shows twice.
 */
public class LeftImageNotifier extends CustomTarget {

    public final PushNotifier helper;
    public final Context context;
    public final String title;
    public final String content;
    public final long timestamp;
    public final PendingIntent pendingIntent;
    public final NotificationManager notificationManager;
    public final int notificationId;
    /**
     * posted turns true only after a successful notify or when a failure fallback begins.
     * onLoadCleared posts the plain version only while it is still false.
     */
    private boolean posted;

    public LeftImageNotifier(PushNotifier PushNotifier, Context context, String title, String content, long timestamp, PendingIntent contentIntent, NotificationManager mNotificationManager, int notificationId) {
        this.helper = PushNotifier;
        this.context = context;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
        this.pendingIntent = contentIntent;
        this.notificationManager = mNotificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The test lets a null resource through but skips a recycled bitmap. In that case nothing
        // is posted and posted stays false, leaving the fallback to onLoadCleared.
        if (resource == null || !((Bitmap) resource).isRecycled()) {
            RemoteViews mContentViewBig = new RemoteViews(this.context.getPackageName(), R.layout.notify_left_image_layout);
            mContentViewBig.setImageViewBitmap(R.id.iv_notify_small, (Bitmap) resource);
            mContentViewBig.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewBig.setTextViewText(R.id.tv_notify_content_small, content);
            // createSmallRemoteViews returns a fresh RemoteViews each time, so setting texts here
            // does not affect another notification.
            RemoteViews mContentViewSmall = PushNotifier.createSmallRemoteViews(this.helper, this.context);
            mContentViewSmall.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewSmall.setTextViewText(R.id.tv_notify_content_small, content);
            // The builder also sets title and text, which still show where the custom views are
            // not used, such as in the ticker.
            Notification notification = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                    .setChannelId("PUSH_NOTIFY_ID")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setWhen(timestamp)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setTicker(content)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(mContentViewSmall)
                    .setCustomBigContentView(mContentViewBig)
                    .build();
            // notify with the existing id replaces a notification already shown under that id.
            notificationManager.notify(notificationId, notification);
            posted = true;
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The plain fallback is posted only when nothing has been posted for this message yet.
        if (!posted) {
            helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Marking posted before the fallback means a clear that follows this failure skips a
        // duplicate plain post.
        posted = true;
        helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
    }
}
