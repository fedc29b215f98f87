package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.belsavan.ad.utils.ReadUtils;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.me.MeMenu;
import com.jalvilia.page.me.SettingActivity;
import com.jalvilia.page.novelDetail.ChapterActivity;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.view.VerticalBookView;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A paid chapter shows its price; the user's tap unlocks it with the user's coins, or a video without them, and its whole text shows on the page at once; with too few coins, it leads to earning them. Auto-subscribe buys it as it opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnlockChapterTest {
    /** A paragraph of book 1003's second chapter, which is paid for: shown only once the chapter is unlocked. */
    private static final String LOCKED = "The same signature appeared on every page.";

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
        return atPrice(session);
    }

    /** The reader of book 1003, swiped on from its first chapter to the second's price, or to its text where that shows at once. */
    private static ReadActivity atPrice(Session session) throws Exception {
        ReadActivity reader = ReadChapterTest.openReader("1003", session);
        if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
        RecyclerView list = reader.getBinding().bookViewPager;
        View root = reader.getWindow().getDecorView();
        String subscribe = reader.getString(R.string.subscribe);
        for (int i = 0; i < 12 && (User.withText(root, subscribe) == null || !User.withText(root, subscribe).getGlobalVisibleRect(new Rect())) && drawn(reader, LOCKED) == null; i++) {
            ReadChapterTest.swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        }
        return reader;
    }

    @Test(timeout = 300_000)
    public void tapUnlocksPaidChapter() throws Exception {
        ReadActivity reader = atPrice(new Session(), "alice@example.com", "secret1");
        View root = reader.getWindow().getDecorView();
        String subscribe = reader.getString(R.string.subscribe);
        assertFalse(ReadChapterTest.text(reader).contains(LOCKED));
        View button = User.withText(root, subscribe);
        long balance = User.owner("100001").get("gold").getAsLong(); // as the server has it now, reading rewards paid
        assertNotNull("the price panel's Subscribe", button);
        User.tap(button);
        User.waitFor("the unlocked chapter's text drawn on the page", () -> drawn(reader, LOCKED) != null);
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

    /** Kyle, with too few coins to subscribe, sees the video offered beside Subscribe in vertical reading and watches it in paged reading: the chapter shows, unlocked on the server without coins, and again when reopened. */
    @Test(timeout = 300_000)
    public void videoUnlocksPaidChapterWithoutCoins() throws Exception {
        Session session = new Session();
        ReadActivity reader = atPrice(session, "kyle@example.com", "secret12");
        View root = reader.getWindow().getDecorView();
        String offer = reader.getString(R.string.Watch_video_unlock_chapter);
        assertNotNull("the vertical price panel's video offer", User.withText(root, offer));
        try {
            ReadChapterTest.pagedReading(reader);
            for (int i = 0; i < 4 && (User.withText(root, offer) == null || !User.withText(root, offer).isShown()); i++) ReadChapterTest.nextPage(reader);
            View video = User.withText(root, offer);
            assertTrue("the paged price panel's video offer", video != null && video.isShown());
            User.tap(video);
            User.waitFor("the chapter unlocked on the server after the video", () -> User.owner("100012").getAsJsonArray("unlocked").toString().contains("1003002"));
            User.waitFor("the chapter's text after the video", () -> ReadChapterTest.text(reader).contains(LOCKED));
            assertTrue("no coins taken", User.owner("100012").get("gold").getAsInt() >= 10);
        } finally {
            ReadUtils.setVertical(); // as a new user's reader opens
        }

        reader.finish();
        ReadActivity again = ReadChapterTest.openReader("1003", session);
        User.waitFor("the chapter's text when reopened", () -> drawn(again, LOCKED) != null);
    }

    /** Taps the switch on the Auto-subscribe row of SETTINGS and waits until the server holds STATE for the user OPENID. */
    private static void switchAutoSubscribe(Activity settings, String openid, int state) throws Exception {
        RecyclerView rows = settings.findViewById(R.id.recycler);
        User.waitFor("the Auto-subscribe row", () -> User.withText(rows, "Auto-subscribe") != null);
        View row = User.withText(rows, "Auto-subscribe");
        while (row.getParent() != rows) row = (View) row.getParent();
        User.tap(row.findViewById(R.id.iv_mune_right));
        User.waitFor("Auto-subscribe " + state + " on the server", () -> User.owner(openid).has("subscribeState") && User.owner(openid).get("subscribeState").getAsInt() == state);
    }

    /** With Auto-subscribe on in the settings, Judy goes on into the paid chapter and reads it at once, charged, with the server's words. */
    @Test(timeout = 300_000)
    public void autoSubscribeUnlocksOpenedChapter() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "judy@example.com", "secret11");
        switchAutoSubscribe(MeMenu.open(session, "Settings"), "100011", 1);
        ReadActivity reader = atPrice(session);
        User.waitFor("the chapter's text drawn at once", () -> drawn(reader, LOCKED) != null);
        assertNull("no price panel", User.withText(reader.getWindow().getDecorView(), reader.getString(R.string.subscribe)));
        assertTrue(User.owner("100011").getAsJsonArray("unlocked").toString().contains("1003002"));
        assertTrue("charged", User.owner("100011").get("gold").getAsInt() < 500);
        User.waitFor("the server's words", () -> ShadowToast.showedToast("Auto-subscribed: 20 coins for \"The Guest Book\""));
    }

    /** Kyle (10 coins, as Dave has), with Auto-subscribe on and too few coins, opens book 1002's third chapter (50 coins) from its contents: its price panel shows, nothing is bought; his setting is then switched back off. */
    @Test(timeout = 300_000)
    public void autoSubscribeWithTooFewCoinsLeavesThePrice() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "kyle@example.com", "secret12");
        switchAutoSubscribe(MeMenu.open(session, "Settings"), "100012", 1);
        try {
            NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1002"), 4);
            User.tap(detail.getBinding().llRate);
            ChapterActivity contents = (ChapterActivity) session.run(User.nextStarted("the contents"), 2);
            User.tap(contents.getBinding().rcv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_root));
            ReadActivity reader = (ReadActivity) session.run(User.nextStarted("the reader"), 6);
            User.waitFor("the price panel", () -> User.withText(reader.getWindow().getDecorView(), reader.getString(R.string.subscribe)) != null);
            assertFalse(User.owner("100012").getAsJsonArray("unlocked").toString().contains("1002003"));
        } finally {
            switchAutoSubscribe(session.run(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class), 2), "100012", 0);
        }
    }
}
