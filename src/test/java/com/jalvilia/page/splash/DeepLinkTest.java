package com.jalvilia.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.util.AnalyticsUtils;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * A link that the app's shares hand out, tapped in a browser, opens the app; the app keeps the inviter's
 * code and opens the book it names, or the reader at its chapter.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    /** Opens the shared link QUERY as a browser does and returns the screen the app's own flow reaches. */
    private static Activity open(String query) throws Exception {
        Session.server();
        String link = System.getProperty(Session.API_URL).replaceAll("api$", "") + "share?" + query;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertTrue("the link opens the app", app != null && app.activityInfo != null);
        return new Session().run(view.setClassName(app.activityInfo.packageName, app.activityInfo.name), 12);
    }

    /** The next test starts a new process, as the flag's static holder would. */
    @After
    public void newProcess() {
        SplashActivity.chapterLoaded = false;
    }

    @Test
    public void linkToBookOpensItsDetail() throws Exception {
        Activity screen = open("novelId=1002&invite_code=BOB002");
        assertEquals(NovelDetailActivity.class, screen.getClass());
        assertEquals("1002", screen.getIntent().getStringExtra("novelId"));
        assertTrue(screen.getIntent().getBooleanExtra("isAutoAddToMyCollect", false));
        assertEquals("BOB002", AnalyticsUtils.INSTANCE.getInviteCode());
    }

    @Test
    public void linkToChapterOpensReader() throws Exception {
        Activity screen = open("novelId=1001&chapterId=1001002");
        assertEquals(ReadActivity.class, screen.getClass());
        assertTrue(screen.getIntent().hasExtra("novelBean"));
    }
}
