package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityReadBinding;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RobolectricTestRunner;

/** Book 1006's first chapter, which the server's data names, ends with a page asking for a score of its translation; a tap on 4 keeps it and pays its 5 coins once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChapterScoreTest {
    /** The score SCORE on the score page, drawn whole on READER's screen, or null. */
    private static View score(ReadActivity reader, String score) {
        ActivityReadBinding screen = reader.getBinding();
        ViewGroup pages = screen.bookViewPager.isShown() ? screen.bookViewPager : screen.horizontalBookViewPager;
        Rect shown = new Rect();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i).findViewById(R.id.commentView);
            View option = page == null ? null : User.withText(page, score);
            if (option != null && option.getGlobalVisibleRect(shown) && shown.height() == option.getHeight()) return option;
        }
        return null;
    }

    /** Signs in as EMAIL, opens book 1006 (PAGED: in paged reading) and taps 4 at its first chapter's end; the server then holds 4 and the 5 coins. */
    private static ReadActivity scoreFour(Session session, String email, String password, String openid, boolean paged) throws Exception {
        SignIn.withEmail(session, email, password);
        ReadActivity reader = ReadChapterTest.openReader("1006", session);
        ActivityReadBinding screen = reader.getBinding();
        if (screen.guideFrame.getVisibility() == View.VISIBLE) User.tap(screen.guideFrame);
        if (paged) ReadChapterTest.pagedReading(reader);
        // Where the last reading on this device ended in a later chapter, the contents open the first.
        if (!ReadChapterTest.text(reader).contains("Ice closed the strait")) ReadChapterTest.openChapter(reader, 0);
        for (int i = 0; i < 8 && score(reader, "4") == null; i++) {
            if (paged) ReadChapterTest.nextPage(reader);
            else ReadChapterTest.swipe(reader, screen.bookViewPager, screen.bookViewPager.getWidth() / 2f, screen.bookViewPager.getHeight() * 0.8f, screen.bookViewPager.getWidth() / 2f, screen.bookViewPager.getHeight() * 0.2f);
        }
        assertNotNull("the score page at the chapter's end", score(reader, "4"));
        assertNotNull("its question", User.withText(reader.getWindow().getDecorView(), "How well does this chapter read in English?"));
        User.pass(1600); // taps 1.5 s apart count once
        User.tap(score(reader, "4"));
        View root = reader.getWindow().getDecorView();
        User.waitFor("the score's reward dialog", () -> root.findViewById(R.id.tv_reward_point) != null && root.findViewById(R.id.tv_reward_point).isShown());
        assertEquals("+ 5", ((TextView) root.findViewById(R.id.tv_reward_point)).getText().toString());
        JsonObject user = User.owner(openid);
        assertEquals("the score the server holds", "4", String.valueOf(user.getAsJsonObject("scored").get("1006001")));
        // Paid once: the 5 coins beside what reading rewards paid.
        assertEquals(105 + (user.has("readRewardGold") ? user.get("readRewardGold").getAsInt() : 0), user.get("gold").getAsInt());
        return reader;
    }

    @Test(timeout = 300_000)
    public void scoreOfChaptersTranslationIsKeptAndPaidOnce() throws Exception {
        Session session = new Session();
        scoreFour(session, "ivan@example.com", "secret9", "100009", false).finish();
        User.pass(500);
        // Opened again, the chapter asks no more.
        ReadActivity again = ReadChapterTest.openReader("1006", session);
        User.waitFor("the chapter's pages", () -> ReadChapterTest.text(again).contains("Ice closed the strait"));
        assertTrue("no score page", again.pageList.stream().noneMatch(page -> page.itemType == 4));

        scoreFour(new Session(), "iris@example.com", "secret10", "100010", true);
    }
}
