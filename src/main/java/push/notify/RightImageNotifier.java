/*
 * Handles the bitmap load that PushNotifier starts for a right-image push and posts one
 * notification with a right-image expanded layout. The posted flag links the callbacks, so
 * whichever of ready, failed or cleared fires decides whether a text-only fallback is still
 * needed.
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
 * Glide target for format "3", image on the right. It builds the expanded notification from
 * notify_right_image_layout once the bitmap is ready. notifyPlain is the fallback when the load
 * fails or is cleared before anything was posted, and it uses the same notificationId.
 */
public class RightImageNotifier extends CustomTarget {

    public final PushNotifier helper;
    public final Context context;
    public final String title;
    public final String content;
    public final long timestamp;
    public final PendingIntent pendingIntent;
    public final NotificationManager notificationManager;
    public final int notificationId;
    /**
     * posted is false until a successful notify or a failed load. Only onLoadCleared checks it, to
     * avoid posting after content has already appeared.
     */
    private boolean posted;

    public RightImageNotifier(PushNotifier PushNotifier, Context context, String title, String content, long timestamp, PendingIntent contentIntent, NotificationManager mNotificationManager, int notificationId) {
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
        // A recycled bitmap is ignored and posts nothing, while a null resource passes and is set
        // as a null image. Either way posted reflects whether notify actually ran.
        if (resource == null || !((Bitmap) resource).isRecycled()) {
            RemoteViews mContentViewBig = new RemoteViews(this.context.getPackageName(), R.layout.notify_right_image_layout);
            mContentViewBig.setImageViewBitmap(R.id.iv_notify_small, (Bitmap) resource);
            mContentViewBig.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewBig.setTextViewText(R.id.tv_notify_content_small, content);
            // The collapsed view comes from the shared small layout, and its title and content ids
            // match the expanded layout, so both views show the same text.
            RemoteViews mContentViewSmall = PushNotifier.createSmallRemoteViews(this.helper, this.context);
            mContentViewSmall.setTextViewText(R.id.tv_notify_title_small, title);
            mContentViewSmall.setTextViewText(R.id.tv_notify_content_small, content);
            // Tapping fires the PendingIntent that showNotification built with a per-message
            // request code. Auto-cancel then dismisses the notification.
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
            // Sharing the id with the fallback path means a later plain post replaces this one
            // instead of adding a second entry.
            notificationManager.notify(notificationId, notification);
            posted = true;
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Setting posted before the fallback keeps a following clear from calling notifyPlain
        // again.
        posted = true;
        helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The plain fallback is posted only when nothing has been posted for this message yet.
        if (!posted) {
            // A clear that comes before any ready or failed callback, for example after a recycled
            // bitmap was skipped, still leaves the user a text notification.
            helper.notifyPlain(notificationManager, context, title, content, timestamp, pendingIntent, notificationId);
        }
    }
}
