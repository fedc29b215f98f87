package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.jalvilia.lite.R;
import com.jalvilia.storyon.databinding.ActivityReadBinding;
import app.registry.NamedRegistry;
import app.reader.ui.PageLine;
import com.belsavan.ad.utils.ReadUtils;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.view.VerticalBookView;
import com.google.gson.JsonElement;
import host.Session;
import host.User;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The book's detail screen's read button opens the reader, which shows the chapter's text from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadChapterTest {
    /** The reader as the user reaches it: book 1001's detail screen, then its read button. */
    static ReadActivity openReader() throws Exception {
        return openReader("1001", new Session());
    }

    /** The reader as the user reaches it in SESSION: the book's detail screen, then its read button. */
    static ReadActivity openReader(String novelId, Session session) throws Exception {
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        NovelDetailActivity detail = (NovelDetailActivity) session.run(intent, 4);
        User.tap(detail.getBinding().tvNext);
        return (ReadActivity) session.run(User.nextStarted("the reader"), 6);
    }

    /** The index of the chapter the reader has loaded: the first in its list that holds its text. */
    static int shownChapter(ReadActivity reader) {
        for (int i = 0; i < reader.chapterList.size(); i++) {
            if (reader.chapterList.get(i).getParagraphList() != null && !reader.chapterList.get(i).getParagraphList().isEmpty()) return i;
        }
        throw new AssertionError("no chapter loaded");
    }

    static String text(ReadActivity reader) {
        StringBuilder all = new StringBuilder();
        for (PageLine page : reader.pageList) {
            all.append(page.getPageText()).append('\n');
        }
        return all.toString();
    }

    /**
     * Fails the test as soon as one highlight clear is delivered over and over: the reader's page turn then never returns.
     * It observes before the reader's pages do, as each new delivery of the loop starts again from the first observer.
     */
    static LifecycleRegistry failOnClearLoop() {
        LifecycleRegistry[] watching = new LifecycleRegistry[1];
        LifecycleOwner watcher = () -> watching[0];
        watching[0] = new LifecycleRegistry(watcher);
        watching[0].setCurrentState(Lifecycle.State.RESUMED);
        int[] deliveries = {0};
        NamedRegistry.getOrCreateAny("Clear_High_Light").observe(watcher, value -> {
            if (++deliveries[0] > 200) throw new AssertionError("Clear_High_Light is delivered again and again");
        });
        return watching[0];
    }

    /** Lets READER's screen draw a frame every 100 ms for MILLIS: a pager or a drawer slides to its place only as it is drawn. */
    static void frames(Activity reader, int millis) throws Exception {
        View screen = reader.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < millis / 100; i++) {
            User.pass(100);
            screen.draw(new Canvas(frame));
        }
    }

    /** A user's finger on the screen of READER: down on (FROM_X, FROM_Y) of VIEW, moved in steps to (TO_X, TO_Y), up. */
    public static void swipe(Activity reader, View view, float fromX, float fromY, float toX, float toY) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = reader.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    at[0] + fromX + (toX - fromX) * step / 10, at[1] + fromY + (toY - fromY) * step / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
        frames(reader, 2000);
    }

    /** Paged reading: a finger's swipe from right to left turns to the next page, whatever that page shows. */
    static void nextPage(ReadActivity reader) throws Exception {
        ViewPager pager = reader.getBinding().horizontalBookViewPager;
        swipe(reader, pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.2f, pager.getHeight() / 2f);
    }

    /** A user's tap on (X, Y) of VIEW. */
    static void tap(ReadActivity reader, View view, float x, float y) throws Exception {
        swipe(reader, view, x, y, x, y);
    }

    /**
     * A tap on the middle of the page: it closes the reading guide where it covers the page, else opens or closes the menus.
     * Where no text page lies at the list's middle (a short chapter's end, the page after it), the finger goes to the middle of the last text page on screen.
     */
    static void tapCentre(ReadActivity reader) throws Exception {
        View page = ReadUtils.isVertical() ? reader.getBinding().bookViewPager : reader.getBinding().horizontalBookViewPager;
        float y = page.getHeight() / 2f;
        RecyclerView list = reader.getBinding().bookViewPager;
        View under = page == list ? list.findChildViewUnder(page.getWidth() / 2f, y) : null;
        if (page == list && (under == null || under.findViewById(R.id.bookView) == null)) {
            // the middle of the last text page on screen, above a short chapter's end or the page after it
            for (int i = list.getChildCount() - 1; i >= 0; i--) {
                View text = list.getChildAt(i);
                if (text.findViewById(R.id.bookView) == null || text.getTop() >= list.getHeight() || text.getBottom() <= 0) continue;
                y = (Math.max(text.getTop(), 0) + Math.min(text.getBottom(), list.getHeight())) / 2f;
                break;
            }
        }
        tap(reader, page, page.getWidth() / 2f, y);
    }

    /** Opens the menus with a tap on the page's middle, once the first reading's guide, which a tap closes, has gone. */
    static void openMenu(ReadActivity reader) throws Exception {
        User.waitFor("the reader's menus", () -> {
            if (reader.getBinding().menuContainer.getVisibility() == View.VISIBLE) return true;
            try {
                if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
                else tapCentre(reader);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return false;
        });
    }

    /** The page that PAGER shows: the one laid out where it has scrolled to. */
    static PageLine onScreen(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.bookView);
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && page instanceof BookView) return ((BookView) page).getPage();
        }
        throw new AssertionError("no page on screen");
    }

    /** Shows or hides READER's window as a phone's window manager does: its views' window visibility follows, so the pages' observers run. */
    static void show(ReadActivity reader, boolean visible) throws Exception {
        Object window = View.class.getMethod("getViewRootImpl").invoke(reader.getWindow().getDecorView());
        window.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(window, visible);
    }

    /** Opens chapter CHAPTER from the contents that the menu's Contents button opens, with taps where each is drawn. */
    static void openChapter(ReadActivity reader, int chapter) throws Exception {
        openMenu(reader);
        User.tap(reader.getBinding().bottomMenuBinding.llWgDpMenu);
        frames(reader, 1000);
        String title = reader.chapterList.get(chapter).getChapterTitle();
        View row = User.withText(reader.getBinding().menuRecycler, title);
        assertNotNull("the contents list " + title, row);
        User.tap(row);
        frames(reader, 1000);
    }

    /** The first 20 characters of book 1001's chapter CHAPTER, as the server holds it. */
    static String opening(int chapter) throws Exception {
        return Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")
                .get(chapter).getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20);
    }

    /** Where the last reading of book 1001 (a test's before, on this device or account) ended in a later chapter, the contents open the first. */
    static void fromFirstChapter(ReadActivity reader) throws Exception {
        if (!text(reader).contains(opening(0))) openChapter(reader, 0);
    }

    /**
     * A finger held on paragraph PARAGRAPH of chapter CHAPTER, as drawn on the vertical reader's screen, until the long-press
     * menu shows, then lifted; returns the menu.
     */
    static View longPress(ReadActivity reader, int chapter, int paragraph) throws Exception {
        VerticalBookView[] page = new VerticalBookView[1];
        Point[] at = new Point[1];
        RecyclerView list = reader.getBinding().bookViewPager;
        User.waitFor("paragraph " + paragraph + " of chapter " + chapter + " on screen", () -> {
            try {
                frames(reader, 100);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View view = list.getChildAt(i).findViewById(R.id.bookView);
                    if (!(view instanceof VerticalBookView) || list.getChildAt(i).getTop() < 0) continue;
                    VerticalBookView shown = (VerticalBookView) view;
                    if (shown.chapter == null || shown.textPage == null || shown.textPage.sortKey != chapter) continue;
                    for (ShowLine line : shown.textPage.rewards) {
                        if (line.lineIndex != paragraph || line.lines.size() < 3) continue;
                        ShowChar middle = line.lines.get(line.lines.size() / 2);
                        if (list.getChildAt(i).getTop() + middle.getBottomRightPosition().y > list.getHeight()) return false;
                        page[0] = shown;
                        at[0] = new Point((middle.getTopLeftPosition().x + middle.getBottomRightPosition().x) / 2,
                                (middle.getTopLeftPosition().y + middle.getBottomRightPosition().y) / 2);
                        return true;
                    }
                }
                return false;
            } catch (Exception notDrawnYet) {
                return false;
            }
        });
        int[] origin = new int[2];
        page[0].getLocationInWindow(origin);
        View screen = reader.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, origin[0] + at[0].x, origin[1] + at[0].y, 0));
        User.waitFor("the long-press menu", () -> reader.currentPopup != null && reader.currentPopup.getPopupWindow() != null
                && reader.currentPopup.getPopupWindow().isShowing());
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, origin[0] + at[0].x, origin[1] + at[0].y, 0));
        User.pass(300);
        return reader.currentPopup.getPopupWindow().getContentView();
    }

    /**
     * Vertical reading, the default (back to it, so that the next reader opens as a new user's does), or paged reading,
     * through the menu's settings.
     */
    static void setVerticalReading(ReadActivity reader, boolean vertical) throws Exception {
        openMenu(reader);
        User.tap(reader.getBinding().bottomMenuBinding.llWgDpFront);
        User.tap(vertical ? reader.getBinding().fontSettingMenu.verticalOrientationLayout : reader.getBinding().fontSettingMenu.horizontalOrientationLayout);
        User.waitFor(vertical ? "vertical reading" : "paged reading", () -> ReadUtils.isVertical() == vertical);
    }

    /** Paged reading, chosen as setVerticalReading does; then the guide and the menus close as a user closes them. */
    static void pagedReading(ReadActivity reader) throws Exception {
        setVerticalReading(reader, false);
        User.pass(1000);
        if (reader.getBinding().guideFrame.getVisibility() == View.VISIBLE) User.tap(reader.getBinding().guideFrame);
        reader.onBackPressed(); // back closes the menus
        User.pass(1000);
    }

    /** The view with ID on the page that PAGER shows, or null. */
    static View onScreen(ViewPager pager, int id) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i).findViewById(id);
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && view != null) return view;
        }
        return null;
    }

    @After
    public void hideWindow() throws Exception {
        if (shown != null) show(shown, false);
    }

    private ReadActivity shown;

    @Test(timeout = 300_000)
    public void readerTurnsPagesInBothModes() throws Exception {
        Session.installProviders(); // the app's process starts, with its empty bus
        LifecycleRegistry watching = failOnClearLoop();
        Session session = new Session();
        ReadActivity reader = openReader("1001", session);
        show(shown = reader, true);
        String shownText = text(reader);
        // The button opens the chapter last read (the first at a first reading); its text is the server's.
        boolean chapterText = false;
        for (JsonElement chapter : Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")) {
            chapterText |= shownText.contains(chapter.getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20));
        }
        assertTrue(shownText, chapterText);

        // At a first reading the guide covers the page and tells what a swipe and a tap do; the first tap closes it.
        ActivityReadBinding screen = reader.getBinding();
        if (screen.guideFrame.getVisibility() == View.VISIBLE) {
            assertNotNull(User.withText(screen.guideLayout2, reader.getString(R.string.guide_swipe)));
            tapCentre(reader);
            assertEquals(View.GONE, screen.guideFrame.getVisibility());
        }

        fromFirstChapter(reader);

        // Vertical reading, the default: a swipe up scrolls the chapter on; a tap on the right third leaves it running.
        RecyclerView list = screen.bookViewPager;
        swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        assertTrue("the swipe scrolls the text", list.computeVerticalScrollOffset() > 0);
        tap(reader, list, list.getWidth() * 5 / 6f, list.getHeight() / 2f);

        // Paged reading, chosen in the settings that the menu's button opens; the menu stands over the page, which stays in sight.
        openMenu(reader);
        User.tap(screen.bottomMenuBinding.llWgDpFront);
        int[] menuTop = new int[2];
        screen.bottomBarLayout.getLocationInWindow(menuTop);
        assertTrue("the page shows between the menus", menuTop[1] > screen.getRoot().getHeight() / 3
                && screen.menuContainer.getHeight() < screen.getRoot().getHeight() / 3);
        User.tap(screen.fontSettingMenu.horizontalOrientationLayout);
        User.pass(1000);
        ViewPager pager = screen.horizontalBookViewPager;
        if (screen.guideFrame.getVisibility() == View.VISIBLE) User.tap(screen.guideFrame);
        reader.onBackPressed(); // back closes the menus
        User.pass(1000);
        // A tap on the right third turns to the next page, and so does a swipe from right to left; the page turned to is on screen and shows text.
        int page = pager.getCurrentItem();
        tap(reader, pager, pager.getWidth() * 5 / 6f, pager.getHeight() * 0.3f);
        assertEquals(page + 1, pager.getCurrentItem());
        assertEquals(reader.pageList.get(page + 1).getPageText(), onScreen(pager).getPageText());
        swipe(reader, pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.2f, pager.getHeight() / 2f);
        assertEquals(page + 2, pager.getCurrentItem());
        assertEquals(reader.pageList.get(page + 2).getPageText(), onScreen(pager).getPageText());
        assertTrue("the paged reader is on screen", pager.isShown() && pager.getHeight() > 0);
        assertTrue(reader.pageList.get(pager.getCurrentItem()).getPageText().length() > 0);

        // Turning past the chapter's last page brings the next chapter's text from the server.
        int chapter = shownChapter(reader);
        String nextChapter = opening(chapter + 1);
        for (int i = 0; i < 40 && !text(reader).contains(nextChapter); i++) tap(reader, pager, pager.getWidth() * 5 / 6f, pager.getHeight() * 0.3f);
        assertTrue(text(reader), text(reader).contains(nextChapter));

        // The user leaves and comes back: the reader opens on the page left.
        String left = reader.pageList.get(pager.getCurrentItem()).getPageText();
        show(reader, false);
        shown = null;
        reader.onBackPressed();
        User.pass(500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue; // home, where it comes back
        ReadActivity again = openReader("1001", session);
        assertEquals(left, again.pageList.get(again.getBinding().horizontalBookViewPager.getCurrentItem()).getPageText());
        setVerticalReading(again, true);
        watching.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** At the end of a book's last chapter in paged mode, a tap on the end page's "More" opens the book city. */
    @Test(timeout = 300_000)
    public void moreAtTheBookEndOpensTheBookCity() throws Exception {
        ReadActivity reader = openReader("1003", new Session());
        show(shown = reader, true);
        try {
            pagedReading(reader);
            ViewPager pager = reader.getBinding().horizontalBookViewPager;
            for (int i = 0; i < 20 && onScreen(pager, R.id.tv_more_book) == null; i++) nextPage(reader);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
            View more = onScreen(pager, R.id.tv_more_book);
            assertNotNull("the book end's More", more);
            User.tap(more);
            Intent city = User.nextStarted("the book city");
            assertEquals(HomeActivity.class.getName(), city.getComponent().getClassName());
            assertEquals("Tab_Book_City", city.getStringExtra("fragmentTag"));
        } finally {
            ReadUtils.setVertical(); // as a new user's reader opens; the end page takes the taps that open the menus
        }
    }
}
