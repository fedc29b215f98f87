package com.jalvilia.page.myComment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.me.MeMenu;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J20: "my comments", opened from the Me menu, lists the book comments the signed-in user wrote. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCommentTest {
    @Test
    public void listsOwnBookComments() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        FragmentActivity activity = (FragmentActivity) MeMenu.open(session, "My comments");
        MyBookCommentFragment[] books = new MyBookCommentFragment[1];
        SignIn.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyBookCommentFragment) books[0] = (MyBookCommentFragment) f;
            }
            return books[0] != null && !books[0].comments.isEmpty();
        });
        assertTrue(books[0].comments.stream().anyMatch(c -> c.novelId == 1002 && c.commendContent.startsWith("Great magic system")));
        RecyclerView rows = books[0].requireView().findViewById(R.id.rv_common);
        assertTrue("the comments are laid out", rows.getHeight() > 0 && rows.getChildCount() > 0);
    }
}
