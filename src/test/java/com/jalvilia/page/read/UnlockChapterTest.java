package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.view.VerticalBookView;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J14: a paid chapter shows its price; the user's tap unlocks it with the user's coins, and its whole text shows on the page at once; with too few coins, it leads to earning them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnlockChapterTest {
    /** The reader's page on screen that shows TEXT and has its chapter to draw from, or null. */
    private static VerticalBookView drawn(ReadActivity reader, String text) {
        RecyclerView list = reader.getBinding().bookViewPager;
        for (int i = 0; i < list.getChildCount(); i++) {
            View page = list.getChildAt(i).findViewById(R.id.bookView);
            if (page instanceof VerticalBookView && page.getGlobalVisibleRect(new Rect()) && ((VerticalBookView) page).chapter != null && ((VerticalBookView) page).textPage != null
                    && ((VerticalBookView) page).textPage.getPageText().contains(text)) return (VerticalBookView) page;
        }
        return null;
    }

    /** The reader, signed in as EMAIL, swiped on from book 1003's first chapter to the second's price: 20 coins, its first paragraph above. */
    private static ReadActivity atPrice(Session session, String email, String password) throws Exception {
        SignIn.withEmail(session, email, password);
        ReadActivity reader = ReadChapterTest.openReader("1003", session);
        if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
        RecyclerView list = reader.getBinding().bookViewPager;
        View root = reader.getWindow().getDecorView();
        String subscribe = reader.getString(R.string.subscribe);
        for (int i = 0; i < 8 && (User.withText(root, subscribe) == null || !User.withText(root, subscribe).getGlobalVisibleRect(new Rect())); i++) {
            ReadChapterTest.swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        }
        return reader;
    }

    @Test(timeout = 300_000)
    public void tapUnlocksPaidChapter() throws Exception {
        ReadActivity reader = atPrice(new Session(), "alice@example.com", "secret1");
        View root = reader.getWindow().getDecorView();
        String subscribe = reader.getString(R.string.subscribe);
        String locked = "The same signature appeared on every page.";
        assertFalse(ReadChapterTest.text(reader).contains(locked));
        long balance = ChapterLayoutManager.getInstance().getChapterBean(1).getBalanceGold();

        View button = User.withText(root, subscribe);
        assertNotNull("the price panel's Subscribe", button);
        User.tap(button);
        User.waitFor("the unlocked chapter's text drawn on the page", () -> drawn(reader, locked) != null);
        // The server charged the user's coins (reading rewards may have come in meanwhile, 10 at most every 5 s).
        assertEquals(1, ChapterLayoutManager.getInstance().getChapterBean(1).isUnLock);
        assertTrue(ChapterLayoutManager.getInstance().getChapterBean(1).getBalanceGold() < balance);
    }

    /** Gina has no coins: Subscribe opens the too-few-coins sheet, and its strip brings the home that is there forward on its Tasks tab. */
    @Test(timeout = 300_000)
    public void tooFewCoinsOpenTheWayToEarnThem() throws Exception {
        Session session = new Session();
        HomeActivity home = FirstRun.home(session);
        ReadActivity reader = atPrice(session, "gina@example.com", "secret7");
        View root = reader.getWindow().getDecorView();
        User.tap(User.withText(root, reader.getString(R.string.subscribe)));
        User.waitFor("the too-few-coins sheet", () -> User.withText(root, "Complete tasks to earn points") != null);
        User.tap(User.withText(root, "Complete tasks to earn points"));
        assertSame(home, session.run(User.nextStarted("the earn-points page"), 2));
        assertTrue(reader.isFinishing());
        assertEquals(R.id.tab_task, home.getBinding().bottomNavigation.getSelectedItemId());
        InviteAndTaskFragment tasks = (InviteAndTaskFragment) home.getFragments().get(2);
        User.waitFor("the Tasks tab", () -> tasks.getBinding().viewPager.getCurrentItem() == 1 && tasks.getBinding().viewPager.isShown());
    }
}
