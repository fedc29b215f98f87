package com.jalvilia.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J2: on the first run, a shared link that starts the app opens the book it names, or the reader at its chapter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    /** Starts the launcher activity with the shared link TARGET and returns the screen the app's own flow reaches. */
    private static Activity open(String target) throws Exception {
        Session.server();
        Intent link = Session.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(target));
        return new Session().run(link, 12);
    }

    /** The next test starts a new process, as the flag's static holder would. */
    @After
    public void newProcess() {
        SplashActivity.chapterLoaded = false;
    }

    @Test
    public void linkToBookOpensItsDetail() throws Exception {
        Activity screen = open("https://share.example/book?novelId=1002&inviteCode=BOB002");
        assertEquals(NovelDetailActivity.class, screen.getClass());
        assertEquals("1002", screen.getIntent().getStringExtra("novelId"));
        assertTrue(screen.getIntent().getBooleanExtra("isAutoAddToMyCollect", false));
    }

    @Test
    public void linkToChapterOpensReader() throws Exception {
        Activity screen = open("https://share.example/book?novelId=1001&chapterId=1001002");
        assertEquals(ReadActivity.class, screen.getClass());
        assertTrue(screen.getIntent().hasExtra("novelBean"));
    }
}
