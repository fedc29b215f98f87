/*
 * Builds MessagingService with Robolectric and hands it RemoteMessages whose "body" data is a JSON
 * string with type, content, url and pushFormat. Each test then reads the posted notification
 * through the NotificationManager shadow. The first test checks the title, the text and the intent
 * behind the tap; the second uses pushFormat 2 with an image URL that names no existing file.
 */
package com.jalvilia.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvilia.page.h5.H5Activity;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification whose tap opens the page the message links to. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    @Test
    public void messageShowsNotificationThatOpensItsPage() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        String body = "{\"type\":\"2\",\"content\":\"Chapter 5 is out\",\"url\":\"https://example.com/news\",\"pushFormat\":\"1\"}";
        // The title comes from the message's "title" data, and the text from the "content" inside
        // the body JSON.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New chapter").addData("body", body).build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one message.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New chapter", shadowOf(notification).getContentTitle().toString());
        assertEquals("Chapter 5 is out", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent the content PendingIntent wraps: H5Activity, with the
        // body's url as "originalUrl".
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(H5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/news", opened.getStringExtra("originalUrl"));
    }

    /** A left-image push whose picture can't be loaded still shows its text. */
    @Test
    public void imagePushWithoutItsPictureShowsText() throws Exception {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        String body = "{\"type\":\"2\",\"content\":\"Chapter 6 is out\",\"url\":\"https://example.com/news\",\"pushFormat\":\"2\",\"pushImage\":\"file:///missing/cover.png\"}";
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New chapter").addData("body", body).build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls instead of asserting at once, so a notification posted after the picture fails to
        // load still counts.
        User.waitFor("the push's notification", () -> shadowOf(manager).size() == 1);
        assertEquals("Chapter 6 is out", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }
}
