/*
 * Checks the detail page against the server's book data and its layout, then its path to the
 * reader. Both open overloads call Session.server() before making a fresh Session that runs the
 * activity, with 1001 as the default book. Several binding fields hold content other than their
 * names suggest: tvRating carries the title, tvTitle the author, tvAuthor the title beside the
 * cover, tvPrice the score line, and llRate opens the chapter list. The tests assert on those
 * fields as they stand.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A book's detail page shows the server's book; its chapter list opens the reader at the tapped chapter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NovelDetailActivityTest {
    private NovelDetailActivity open() throws Exception {
        return open("1001");
    }

    private NovelDetailActivity open(String novelId) throws Exception {
        // Called before the Session is made; its result is not kept.
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        return (NovelDetailActivity) new Session().run(intent, 4);
    }

    @Test
    public void detailShowsTheBook() throws Exception {
        NovelDetailActivity detail = open();
        assertTrue(detail.getBinding().tvRating.getText().toString().contains("The Lighthouse Letters"));
        assertEquals("Mara Quinn", detail.getBinding().tvTitle.getText().toString());
        View screen = detail.getWindow().getDecorView();
        // Each view must have a visible rectangle of positive height whose bottom lies within the
        // decor view's height. In other words, it must show on the first screen without scrolling.
        for (View seen : new View[] {detail.getBinding().tvRating, detail.getBinding().tvTitle, detail.getBinding().tvNext}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue("seen on the first screen", seen.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.bottom <= screen.getHeight());
        }
        assertTrue("the summary shows", detail.getBinding().tvSummary.getHeight() > 0);
        RecyclerView likes = detail.getBinding().rvChapters;
        // rvChapters is the list checked here as guess-you-like. It must be laid out with at least
        // one child row.
        assertTrue("guess-you-like is laid out", likes.getHeight() > 0 && likes.getChildCount() > 0);
        android.widget.TextView title = detail.getBinding().tvAuthor;
        android.graphics.Rect named = new android.graphics.Rect(), cover = new android.graphics.Rect();
        assertTrue("the title shows", title.isShown() && title.getGlobalVisibleRect(named) && detail.getBinding().ivAvatar.getGlobalVisibleRect(cover));
        // Any overlap between the title's visible rectangle and the cover's (ivAvatar) fails,
        // including a partial one.
        assertTrue("the title is not drawn over the cover", !android.graphics.Rect.intersects(named, cover));
        // Luminance runs from 0 for black to 1 for white, so above 0.5 means a light text colour.
        assertTrue("the title reads on the dark header", android.graphics.Color.luminance(title.getCurrentTextColor()) > 0.5f);
    }

    /** A book with no comments yet says so where its score goes. */
    @Test
    public void uncommentedBookShowsNoScore() throws Exception {
        // Book 1006 is the one without comments.
        NovelDetailActivity detail = open("1006");
        assertTrue(detail.getBinding().tvPrice.isShown());
        assertEquals("No score yet", detail.getBinding().tvPrice.getText().toString());
    }

    /** Each tag chip shows its label, filled in its colour (style 1) or outlined with text in its colour. */
    @Test
    public void tagChipsShowLabelAndColour() throws Exception {
        NovelDetailActivity detail = open();
        RecyclerView chips = detail.getBinding().tagView.findViewById(R.id.recycler_view_out);
        android.widget.TextView sweet = chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag);
        assertEquals("Sweet", sweet.getText().toString());
        // The first chip is the filled style, so its text is white rather than the chip's colour.
        assertEquals(android.graphics.Color.WHITE, sweet.getCurrentTextColor());
        // findViewHolderForAdapterPosition returns null for an unbound position, so position 1 is
        // scrolled into view and the looper idled first.
        chips.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView completed = chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag);
        assertEquals("Completed", completed.getText().toString());
        // The outlined chip's text takes the chip's colour, checked against the parsed hex value.
        assertEquals(android.graphics.Color.parseColor("#4CAF50"), completed.getCurrentTextColor());
    }

    @Test
    public void chapterListOpensReader() throws Exception {
        NovelDetailActivity detail = open();
        // The chapter list opens as a started intent, which is then run in its own Session.
        User.tap(detail.getBinding().llRate);
        ChapterActivity chapters = (ChapterActivity) new Session().run(User.nextStarted("the chapter list"), 2);
        RecyclerView rows = chapters.getBinding().rcv;
        // At least two rows are required so that position 1 exists.
        assertTrue(rows.getAdapter().getItemCount() >= 2);
        User.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_root));
        assertEquals(ReadActivity.class.getName(), User.nextStarted("the reader").getComponent().getClassName());
        // Tapping adapter position 1 records chapter number 2, so the history number counts from
        // 1.
        assertEquals(2, chapters.getNovelBean().getHisttoryChapterNum());
    }
}
