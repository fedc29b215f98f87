package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.google.gson.JsonElement;
import com.jalvilia.page.login.SignIn;
import host.Session;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J12: the book's detail screen's read button opens the reader, which shows the chapter's text from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadChapterTest {
    /** The reader as the user reaches it: book 1001's detail screen, then its read button. */
    static ReadActivity openReader() throws Exception {
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        NovelDetailActivity detail = (NovelDetailActivity) new Session().run(intent, 4);
        detail.getBinding().tvNext.performClick();
        return (ReadActivity) new Session().run(next(), 6);
    }

    /** The next activity the app starts, once the background work behind a tap has finished. */
    static Intent next() throws Exception {
        for (int tick = 0; tick < 100; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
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

    /** Lets the app run for MILLIS of its time. */
    static void pass(int millis) throws Exception {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A user's finger on the screen of READER: down on (FROM_X, FROM_Y) of VIEW, moved in steps to (TO_X, TO_Y), up. */
    static void swipe(ReadActivity reader, View view, float fromX, float fromY, float toX, float toY) throws Exception {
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
        // The screen draws a frame every 100 ms: a pager's page slides to its place only as it is drawn.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            pass(100);
            screen.draw(new Canvas(frame));
        }
    }

    /** The page that PAGER shows: the one laid out where it has scrolled to. */
    static PageLine onScreen(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<BookView> page = new ArrayList<>();
            ChapterQuizTest.find(pager.getChildAt(i), BookView.class, page);
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && !page.isEmpty()) return page.get(0).getPage();
        }
        throw new AssertionError("no page on screen");
    }

    /** A user's tap on (X, Y) of VIEW. */
    static void tap(ReadActivity reader, View view, float x, float y) throws Exception {
        swipe(reader, view, x, y, x, y);
    }

    /** The window shown in this test, as a phone's window manager shows it: its views' window visibility becomes VISIBLE, so the pages' observers run. */
    private Object shownWindow;

    private void show(ReadActivity reader, boolean visible) throws Exception {
        shownWindow = View.class.getMethod("getViewRootImpl").invoke(reader.getWindow().getDecorView());
        shownWindow.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(shownWindow, visible);
    }

    @After
    public void hideWindow() throws Exception {
        if (shownWindow != null) shownWindow.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(shownWindow, false);
    }

    @Test(timeout = 300_000)
    public void readerTurnsPagesInBothModes() throws Exception {
        Session.server();
        Session.installProviders(); // the app's process starts, with its empty bus
        LifecycleRegistry watching = failOnClearLoop();
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001");
        Session session = new Session();
        ((NovelDetailActivity) session.run(detailIntent, 4)).getBinding().tvNext.performClick();
        ReadActivity reader = (ReadActivity) session.run(next(), 6);
        show(reader, true);
        String shown = text(reader);
        // The button opens the chapter last read (the first at a first reading); its text is the server's.
        boolean chapterText = false;
        for (JsonElement chapter : Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")) {
            chapterText |= shown.contains(chapter.getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20));
        }
        assertTrue(shown, chapterText);

        // At a first reading the guide covers the page and tells what a swipe and a tap do; the first tap closes it.
        ActivityReadBinding screen = reader.getBinding();
        assertEquals(View.VISIBLE, screen.guideFrame.getVisibility());
        assertNotNull(ChapterQuizTest.withText(screen.guideLayout2, reader.getString(R.string.guide_swipe)));
        RecyclerView list = screen.bookViewPager;
        tap(reader, list, list.getWidth() / 2f, list.getHeight() / 2f);
        assertEquals(View.GONE, screen.guideFrame.getVisibility());

        // Vertical reading, the default: a swipe up scrolls the chapter on; a tap on the right third leaves it running.
        swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
        assertTrue("the swipe scrolls the text", list.computeVerticalScrollOffset() > 0);
        tap(reader, list, list.getWidth() * 5 / 6f, list.getHeight() / 2f);

        // Paged reading, chosen in the menu that a tap on the page's centre opens.
        tap(reader, list, list.getWidth() / 2f, list.getHeight() / 2f);
        screen.bottomMenuBinding.llWgDpFront.performClick();
        screen.fontSettingMenu.horizontalOrientationLayout.performClick();
        pass(1000);
        ViewPager pager = screen.horizontalBookViewPager;
        if (screen.guideFrame.getVisibility() == View.VISIBLE) tap(reader, pager, pager.getWidth() / 2f, pager.getHeight() / 2f);
        reader.onBackPressed(); // back closes the menus
        pass(1000);
        // A tap on the right third turns to the next page, and so does a swipe from right to left; the page turned to is on screen and shows text.
        int page = pager.getCurrentItem();
        tap(reader, pager, pager.getWidth() * 5 / 6f, pager.getHeight() * 0.3f);
        assertEquals(page + 1, pager.getCurrentItem());
        assertEquals(reader.pageList.get(page + 1).getPageText(), onScreen(pager).getPageText());
        swipe(reader, pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.2f, pager.getHeight() / 2f);
        assertEquals(page + 2, pager.getCurrentItem());
        assertEquals(reader.pageList.get(page + 2).getPageText(), onScreen(pager).getPageText());
        List<BookView> pages = new ArrayList<>();
        ChapterQuizTest.find(pager, BookView.class, pages);
        assertTrue("the paged reader is on screen", pager.isShown() && pager.getHeight() > 0 && !pages.isEmpty());
        assertTrue(reader.pageList.get(pager.getCurrentItem()).getPageText().length() > 0);

        // Turning past the chapter's last page brings the next chapter's text from the server.
        int chapter = shownChapter(reader);
        String nextChapter = Session.server().data().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")
                .get(chapter + 1).getAsJsonObject().getAsJsonArray("text").get(0).getAsString().substring(0, 20);
        for (int i = 0; i < 40 && !text(reader).contains(nextChapter); i++) tap(reader, pager, pager.getWidth() * 5 / 6f, pager.getHeight() * 0.3f);
        assertTrue(text(reader), text(reader).contains(nextChapter));

        // The user leaves and comes back: the reader opens on the page left.
        String left = reader.pageList.get(pager.getCurrentItem()).getPageText();
        show(reader, false);
        reader.onBackPressed();
        ((NovelDetailActivity) session.run(detailIntent, 4)).getBinding().tvNext.performClick();
        ReadActivity again = (ReadActivity) session.run(next(), 6);
        assertEquals(left, again.pageList.get(again.getBinding().horizontalBookViewPager.getCurrentItem()).getPageText());
        watching.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
