package com.jalvilia.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.constraintlayout.core.state.iIu4e28LLL1_2;
import com.facebook.applinks.AppLinkData;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J2: on the first run, the app link an install came from opens the book it names, or the reader at its chapter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    /** Starts the splash from a Facebook app link to TARGET, hands the deferred link to its handler, and returns the screen it opens. */
    private static Intent open(String target) throws Exception {
        Session.server();
        Session.installProviders();
        Bundle applink = new Bundle();
        applink.putString("target_url", target);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("al_applink_data", applink);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // What Facebook's deferred app link lookup hands back for this install.
        new iIu4e28LLL1_2(splash, 5).onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(intent));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen opened");
    }

    /** The next test starts a new process, as the flag's static holder would. */
    @After
    public void newProcess() {
        SplashActivity.chapterLoaded = false;
    }

    @Test
    public void linkToBookOpensItsDetail() throws Exception {
        Intent next = open("https://share.example/book?novelId=1002");
        assertEquals(NovelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("novelId"));
        assertTrue(next.getBooleanExtra("isAutoAddToMyCollect", false));
    }

    @Test
    public void linkToChapterOpensReader() throws Exception {
        Intent next = open("https://share.example/book?novelId=1001&chapterId=1001002");
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("novelBean"));
    }
}
