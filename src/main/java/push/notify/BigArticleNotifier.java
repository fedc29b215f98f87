/*
 * Receives the result of one bitmap load started by PushNotifier.showNotification and turns it
 * into a single notification with custom collapsed and expanded views. The posted flag is the only
 * state shared across the three Glide callbacks, and it decides whether a clear still owes the
 * user a notification.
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
 * Glide target for format "4", the large image. On load it posts the image layout; when the load
 * fails, or the target is cleared before anything was posted, it posts plain text instead. Both use
 * the same notificationId.
 */
public class BigArticleNotifier extends CustomTarget {

    public final PushNotifier helper;
    public final Context context;
    public final String title;
    public final String content;
    public final long timestamp;
    public final PendingIntent pendingIntent;
    public final NotificationManager notificationManager;
    public final int notificationId;
    /**
     * Set after a successful notify and at the start of a failure, and read only by onLoadCleared.
     * A fresh target starts false, so a clear that arrives first still posts plain text.
     */
    private boolean posted;

    public BigArticleNotifier(PushNotifier PushNotifier, Context context, String title, String content, long timestamp, PendingIntent contentIntent, NotificationManager mNotificationManager, int notificationId) {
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
        // A null resource passes the test and is set as a null bitmap. A recycled bitmap posts
        // nothing and leaves posted false, so a later clear falls back to plain text.
        if (resource == null || !((Bitmap) resource).isRecycled()) {
            RemoteViews mContentViewBig = new RemoteViews(this.context.getPackageName(), R.layout.notify_big_article_layout);
            mContentViewBig.setImageViewBitmap(R.id.iv_notify_small, (Bitmap) resource);
            mContentViewBig.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewBig.setTextViewText(R.id.tv_notify_content_small, content);
            // The collapsed view is a new notify_small_layout instance that uses the same text
            // view ids as the expanded layout, so the same setters fill both.
            RemoteViews mContentViewSmall = PushNotifier.createSmallRemoteViews(this.helper, this.context);
            mContentViewSmall.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewSmall.setTextViewText(R.id.tv_notify_content_small, content);
            // showNotification has already created the PUSH_NOTIFY_ID channel on API 26 and later.
            // Auto-cancel removes the notification once the user taps it.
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
            // Because the id is the one chosen in showNotification, any earlier post for this
            // message is replaced rather than shown again.
            notificationManager.notify(notificationId, notification);
            posted = true;
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The flag is set first so that a clear arriving after the failure does not post the plain
        // fallback a second time.
        posted = true;
        helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The plain fallback is posted only when nothing has been posted for this message yet.
        if (!posted) {
            helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
        }
    }
}
