package com.jalvilia.page.myComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.me.MeMenu;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J20: "my comments", opened from the Me menu, lists the book comments the signed-in user wrote; a comment's book opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCommentTest {
    @Test
    public void listsOwnBookComments() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        FragmentActivity activity = (FragmentActivity) MeMenu.open(session, "My comments");
        MyBookCommentFragment[] books = new MyBookCommentFragment[1];
        User.waitFor("Alice's book comments", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyBookCommentFragment) books[0] = (MyBookCommentFragment) f;
            }
            return books[0] != null && !books[0].comments.isEmpty();
        });
        int mine = -1;
        for (int i = 0; i < books[0].comments.size(); i++) {
            if (books[0].comments.get(i).novelId == 1002 && books[0].comments.get(i).commendContent.startsWith("Great magic system")) mine = i;
        }
        assertTrue("her comment on book 1002 is listed", mine >= 0);
        RecyclerView rows = books[0].requireView().findViewById(R.id.rv_common);
        rows.scrollToPosition(mine);
        int position = mine;
        User.waitFor("her comment's row", () -> rows.findViewHolderForAdapterPosition(position) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        User.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_book_info));
        Intent book = User.nextStarted("the commented book's page");
        assertEquals(NovelDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1002", book.getStringExtra("novelId"));
    }
}
