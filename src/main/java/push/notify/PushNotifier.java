/*
 * Turns a raw push payload into a posted Android notification. onPushMessage parses the message
 * and passes the numeric type to showNotification. showNotification fills in defaults for time,
 * title and content, builds the tap PendingIntent and makes sure the channel exists. It then
 * either posts text at once through notifyPlain or starts a Glide bitmap load, and the Left, Right
 * or BigArticle target posts later. Those targets call back into notifyPlain and
 * createSmallRemoteViews, and they reuse the notificationId chosen here.
 */
package push.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.StringBuilderFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalvilia.lite.R;
import com.jalvilia.service.PushMessageResponse;
import com.jalvilia.util.BannerJumper;

import com.jalvilia.lite.BuildConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class PushNotifier {

    public String tag = PushNotifier.class.getSimpleName();

    public void onPushMessage(Context context, String title, String message) {
        try {
            if (BuildConfig.DEBUG && message != null) {
                Log.e("Custom_Log", message);
            }
            // Any exception from parsing, including NumberFormatException when the type is not
            // numeric, ends in the catch below. It is logged only in debug builds, and nothing is
            // shown.
            PushMessageResponse pushMessageResponse = PushMessageResponse.getclazz(message);
            showNotification(Integer.parseInt(pushMessageResponse.getType()), context, title, pushMessageResponse.getContent(), pushMessageResponse);
        } catch (Exception e) {
            String msg = StringBuilderFactory.startingWith("").append(e.getMessage()).toString();
            if (BuildConfig.DEBUG && msg != null) {
                Log.e("Custom_Log", msg);
            }
        }
    }

    /**
     * Text-only notification on the PUSH_NOTIFY_ID channel. Formats 1 and unknown formats call it
     * directly, and the image targets call it when their load fails or is cleared.
     */
    public final void notifyPlain(NotificationManager notificationManager, Context context, String title, String content, long timestamp, PendingIntent pendingIntent, int notificationId) {
        Notification notification = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID")
                .setChannelId("PUSH_NOTIFY_ID")
                .setSmallIcon(R.drawable.icon_notification)
                .setWhen(timestamp)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(content)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(notificationId, notification);
    }


    public void showNotification(int type, Context context, String title, String content, PushMessageResponse pushMessageResponse) {
        int notificationId = 0;
        // The intent is built outside the try, so an exception here skips the local catch and
        // reaches the catch in onPushMessage. The type is passed as text, for example 2 becomes
        // "2".
        Intent intent = BannerJumper.buildIntent(context, "" + type, pushMessageResponse.getUrl(), pushMessageResponse.getExtra());
        try {
            Log.d(tag, "showMature Notification");
            String createTime = pushMessageResponse.getCreateTime();
            // The current time is the default. A createTime that does not match yyyy-MM-dd
            // HH:mm:ss throws ParseException, which is swallowed, so the notification keeps this
            // value. Parsing uses the device's default time zone.
            long timestamp = System.currentTimeMillis();
            if (createTime != null && !createTime.isEmpty()) {
                try {
                    Date createTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pushMessageResponse.getCreateTime());
                    timestamp = createTimeDate == null ? timestamp : createTimeDate.getTime();
                } catch (ParseException e) {
                }
            }
            Log.e(tag, "showMature Notification");
            if (TextUtils.isEmpty(title)) {
                title = context.getResources().getString(com.bytedance.R.string.app_name);
            }
            if (TextUtils.isEmpty(content)) {
                // An empty or null title or content is replaced, so every notification shows some
                // text.
                content = "You have a new message";
            }
            // One random int serves as both the PendingIntent request code and the notification
            // id. Separate request codes keep FLAG_CANCEL_CURRENT from cancelling another
            // message's intent. The value may be negative.
            notificationId = new Random().nextInt();
            // API 31 and later require an explicit mutability flag. For example, SDK 33 gets
            // FLAG_IMMUTABLE plus FLAG_CANCEL_CURRENT, while SDK 30 gets FLAG_CANCEL_CURRENT
            // alone.
            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, flag);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating the channel again on every message is allowed, and an existing channel
                // with this id keeps the importance it already has.
                NotificationChannel notificationChannel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // A missing or empty image URL forces format 1, so the switch never starts a Glide
            // load without a URL.
            if (pushMessageResponse.getPushImage() == null || TextUtils.isEmpty(pushMessageResponse.getPushImage())) {
                pushMessageResponse.setPushFormat("1");
            }
            // A string switch on a null format throws NullPointerException. The catch below takes
            // it, and nothing is posted.
            switch (pushMessageResponse.getPushFormat()) {
                case "1":// 纯文字
                    notifyPlain(mNotificationManager, context, title, content, timestamp, contentIntent, notificationId);
                    break;
                case "2":// 左侧小图+右文字
                    String picUrl1 = pushMessageResponse.getPushImage();
                    // The load is asynchronous, so showNotification returns before this
                    // notification exists. Glide delivers the result to the target on the main
                    // thread.
                    RequestBuilder requestBuilder1 = Glide.with(context).asBitmap().load(picUrl1);
                    requestBuilder1.into(new LeftImageNotifier(PushNotifier.this,
                            context, title, content, timestamp, contentIntent, mNotificationManager, notificationId));
                    break;
                case "3":// 右侧小图+左文字
                    String picUrl = pushMessageResponse.getPushImage();
                    RequestBuilder requestBuilder = Glide.with(context).asBitmap().load(picUrl);
                    requestBuilder.into(new RightImageNotifier(PushNotifier.this,
                            context, title, content, timestamp, contentIntent, mNotificationManager, notificationId));
                    break;
                case "4":// 大图
                    String picUrl2 = pushMessageResponse.getPushImage();
                    RequestBuilder requestBuilder2 = Glide.with(context).asBitmap().load(picUrl2);
                    requestBuilder2.into(new BigArticleNotifier(PushNotifier.this,
                            context, title, content, timestamp, contentIntent, mNotificationManager, notificationId));
                    break;
                default:
                    // Values outside 1 to 4, such as "5", are posted as plain text.
                    notifyPlain(mNotificationManager, context, title, content, timestamp, contentIntent, notificationId);
                    break;
            }

        } catch (Exception ex) {
            // Failures after the intent is built are only printed and never reach onPushMessage's
            // catch.
            ex.printStackTrace();
        }
    }

    /**
     * Each call creates a new RemoteViews for notify_small_layout, so the texts set on it belong
     * to one notification only.
     */
    public static RemoteViews createSmallRemoteViews(PushNotifier PushNotifier, Context context) {
        RemoteViews mContentViewSmall = new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
        return mContentViewSmall;
    }
}
