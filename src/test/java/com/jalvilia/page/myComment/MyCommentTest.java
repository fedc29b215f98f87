/*
 * Checks the "my comments" page reached from the Me menu after an email sign-in. The first test
 * waits for the book fragment's comments, finds Alice's comment on book 1002 by its id and text,
 * scrolls its row into view and taps the book info, expecting the book detail screen for "1002".
 * The second opens the paragraph tab and swipes its list upward until all 11 of Lena's comments
 * are loaded and the last row shown holds her oldest note. Rows are reached through the fragment
 * manager, and view holders only exist for rows that are laid out.
 */
package com.jalvilia.page.myComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.me.MeMenu;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment;
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadChapterTest;
import host.Session;
import host.User;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The "my comments" page, opened from the Me menu, lists the book and paragraph comments the signed-in user wrote; a comment's book opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCommentTest {
    @Test
    public void listsOwnBookComments() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        // MeMenu.open starts from home's first run, opens the Me tab and taps the row of that
        // name.
        FragmentActivity activity = (FragmentActivity) MeMenu.open(session, "My comments");
        MyBookCommentFragment[] books = new MyBookCommentFragment[1];
        User.waitFor("Alice's book comments", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyBookCommentFragment) books[0] = (MyBookCommentFragment) f;
            }
            return books[0] != null && !books[0].comments.isEmpty();
        });
        // -1 means not found; the loop keeps the last index that matches.
        int mine = -1;
        for (int i = 0; i < books[0].comments.size(); i++) {
            if (books[0].comments.get(i).novelId == 1002 && books[0].comments.get(i).commendContent.startsWith("Great magic system")) mine = i;
        }
        assertTrue("her comment on book 1002 is listed", mine >= 0);
        RecyclerView rows = books[0].requireView().findViewById(R.id.rv_common);
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        rows.scrollToPosition(mine);
        // An effectively final copy, for the wait's lambda.
        int position = mine;
        User.waitFor("her comment's row", () -> rows.findViewHolderForAdapterPosition(position) != null);
        // Activities started earlier are dropped, so the next started intent is the one this tap
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        User.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_book_info));
        Intent book = User.nextStarted("the commented book's page");
        assertEquals(NovelDetailActivity.class.getName(), book.getComponent().getClassName());
        // The id travels as the string "1002", not as a number.
        assertEquals("1002", book.getStringExtra("novelId"));
    }

    /** Lena's 11 paragraph comments fill more than a page; swiping the paragraph tab's list to its end brings every one, the oldest last. */
    @Test
    public void swipingToTheEndListsEveryParagraphComment() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "lena@example.com", "secret13");
        FragmentActivity activity = (FragmentActivity) MeMenu.open(session, "My comments");
        // Child 1 of the indicator is the second tab, the paragraph comments.
        User.tap(((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(1));
        RecyclerView[] rows = new RecyclerView[1];
        User.waitFor("the paragraph tab's list", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only the resumed paragraph fragment is taken, which is the one on screen.
                if (f instanceof MyParagraphCommentFragment && f.isResumed()) rows[0] = f.requireView().findViewById(R.id.rv_common);
            }
            return rows[0] != null && rows[0].getChildCount() > 0;
        });
        // True once the adapter holds all 11 comments and the last laid-out row is note 1, which
        // only happens at the bottom of the list.
        BooleanSupplier everyComment = () -> {
            View last = rows[0].getChildAt(rows[0].getChildCount() - 1);
            return rows[0].getAdapter().getItemCount() == 11 && "Lena's note 1 on the lost boat.".contentEquals(((TextView) last.findViewById(R.id.tv_comment_content)).getText());
        };
        // At most 12 swipes, each dragging from 80% to 20% of the list's height at its middle,
        // e.g. from y 800 to y 200 on a 1000-pixel list, which scrolls toward the end; it stops as
        // soon as every comment is shown.
        for (int swipe = 0; swipe < 12 && !everyComment.getAsBoolean(); swipe++) {
            ReadChapterTest.swipe(activity, rows[0], rows[0].getWidth() / 2f, rows[0].getHeight() * 0.8f, rows[0].getWidth() / 2f, rows[0].getHeight() * 0.2f);
        }
        // Checked once more so that running out of swipes fails with this message.
        assertTrue("every comment, the oldest last", everyComment.getAsBoolean());
    }
}
