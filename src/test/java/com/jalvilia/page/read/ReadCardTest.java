package com.jalvilia.page.read;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.reader.ui.PageLine;
import com.belsavan.ad.utils.ReadUtils;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import host.Session;
import host.User;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** While the card event deals a card for reading, a chapter's end offers it for a video, in both reading modes, once a day. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReadCardTest {
    /** The card page's video button, with its word, wholly drawn on READER's screen, or null. */
    private static View watchButton(ReadActivity reader) {
        ArrayList<View> found = new ArrayList<>();
        reader.getWindow().getDecorView().findViewsWithText(found, reader.getString(R.string.Watch_video_card_title), View.FIND_VIEWS_WITH_TEXT);
        ViewPager pager = reader.getBinding().horizontalBookViewPager;
        if (!ReadUtils.isVertical() && reader.pageList.get(pager.getCurrentItem()).itemType != 6) return null; // the page turned to
        View window = reader.getWindow().getDecorView();
        int[] at = new int[2];
        for (View button : found) {
            button.getLocationInWindow(at);
            if (button.getId() == R.id.tv_watch_ad_video && button.isShown() && at[0] >= 0 && at[1] >= 0
                    && at[0] + button.getWidth() <= window.getWidth() && at[1] + button.getHeight() <= window.getHeight()) return button;
        }
        return null;
    }

    /** Whether READER holds a card page among its pages. */
    private static boolean hasCardPage(ReadActivity reader) {
        for (PageLine page : reader.pageList) if (page.itemType == 6) return true;
        return false;
    }

    @Test(timeout = 400_000)
    public void chapterEndOffersTheDaysCardForAVideo() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "hana@example.com", "secret8");
        ReadActivity reader = ReadChapterTest.openReader("1001", session);
        ReadChapterTest.show(reader, true);
        try {
            // Vertical reading: at the end of chapter 2's text, the card page shows what the video gives and its button's word.
            ReadChapterTest.openChapter(reader, 1);
            RecyclerView list = reader.getBinding().bookViewPager;
            for (int i = 0; i < 12 && watchButton(reader) == null; i++) {
                ReadChapterTest.swipe(reader, list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
            }
            assertNotNull("the card page's button in vertical reading", watchButton(reader));
            ArrayList<View> info = new ArrayList<>();
            ((View) watchButton(reader).getParent()).findViewsWithText(info, "Collect the lighthouse set", View.FIND_VIEWS_WITH_TEXT);
            assertFalse("the card page tells the event's card", info.isEmpty());

            // Paged reading: the card page shows with its button's word; a finger on it plays the video.
            ReadChapterTest.pagedReading(reader);
            ViewPager pager = reader.getBinding().horizontalBookViewPager;
            for (int i = 0; i < 20 && watchButton(reader) == null; i++) {
                int card = pager.getCurrentItem();
                while (card < reader.pageList.size() - 1 && reader.pageList.get(card).itemType != 6) card++;
                float x = card > pager.getCurrentItem() ? pager.getWidth() * 5 / 6f : pager.getWidth() / 6f;
                ReadChapterTest.tap(reader, pager, x, pager.getHeight() * 0.3f);
            }
            assertNotNull("the card page's button in paged reading", watchButton(reader));
            User.tap(watchButton(reader));

            // The server deals the day's card, the pages move on, and the card dialog's title reads on its background.
            User.waitFor("one more card on the server", () -> User.owner("100008").get("cards").getAsInt() == 3);
            View screen = reader.getWindow().getDecorView();
            String congrats = reader.getString(R.string.congrats_get_card);
            User.waitFor("the card dialog", () -> User.withText(screen, congrats) != null);
            assertFalse("the card page is gone", hasCardPage(reader));
            View title = User.withText(screen, congrats), behind = title;
            while (!(behind.getBackground() instanceof ColorDrawable)) behind = (View) behind.getParent();
            int background = ((ColorDrawable) behind.getBackground()).getColor();
            for (int end : new int[] {-16262, -5189}) { // the ends of the title's gradient, as GetCardNovelDialog gives them
                assertTrue("the card dialog's title on its background", ColorUtils.calculateContrast(end, background) >= 4.5);
            }
            User.tap(((View) title.getParent()).findViewById(R.id.iv_close));

            // Later that day the chapters come without the card page, in both modes.
            ReadChapterTest.show(reader, false);
            reader.onBackPressed();
            User.pass(500);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
            reader = ReadChapterTest.openReader("1001", session);
            ReadChapterTest.show(reader, true);
            ReadChapterTest.openChapter(reader, 1);
            assertTrue("the chapter's text in paged reading", ReadChapterTest.text(reader).contains(ReadChapterTest.opening(1)));
            assertFalse("no card page in paged reading", hasCardPage(reader));
            ReadChapterTest.setVerticalReading(reader, true);
            User.pass(1000);
            assertFalse("no card page in vertical reading", hasCardPage(reader));
        } finally {
            ReadChapterTest.show(reader, false);
        }
    }
}
