package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.view.BalanceAdequateView;
import host.Session;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J14: a paid chapter shows its price; the user's tap unlocks it with the user's coins, and its whole text shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnlockChapterTest {
    /** The reader as the user reaches it: the book's detail screen, then its read button. */
    static ReadActivity openReader(String novelId) throws Exception {
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        NovelDetailActivity detail = (NovelDetailActivity) new Session().run(intent, 4);
        detail.getBinding().tvNext.performClick();
        return (ReadActivity) new Session().run(ReadChapterTest.next(), 6);
    }

    @Test
    public void tapUnlocksPaidChapter() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        ReadActivity reader = openReader("1003");
        List<BalanceAdequateView> found = new ArrayList<>();
        for (int i = 0; i < 5 && found.isEmpty(); i++) {
            ReadActivity.goToNextPage(reader);
            SignIn.waitFor(() -> { ChapterQuizTest.find(reader.getWindow().getDecorView(), BalanceAdequateView.class, found); return !found.isEmpty(); });
        }
        assertEquals(1, found.size());
        // Book 1003's second chapter costs 20 coins: only its first paragraph shows until it is unlocked.
        String locked = "The same signature appeared on every page.";
        assertFalse(ReadChapterTest.text(reader).contains(locked));
        long balance = ChapterLayoutManager.getInstance().getChapterBean(1).getBalanceGold();

        // The panel's subscribe button.
        View subscribe = ChapterQuizTest.withText(found.get(0), reader.getString(R.string.subscribe));
        subscribe.performClick();
        SignIn.waitFor(() -> ReadChapterTest.text(reader).contains(locked));
        assertTrue(ReadChapterTest.text(reader), ReadChapterTest.text(reader).contains(locked));
        // The server charged the user's coins (reading rewards may have come in meanwhile, 10 at most every 5 s).
        assertEquals(1, ChapterLayoutManager.getInstance().getChapterBean(1).isUnLock);
        assertTrue(ChapterLayoutManager.getInstance().getChapterBean(1).getBalanceGold() < balance);
    }
}
