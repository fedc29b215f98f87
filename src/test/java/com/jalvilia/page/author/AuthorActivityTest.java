/*
 * Robolectric tests that go from a book's detail page to its author's page, and from there to a
 * book, the reader, or the library's follow tab. Session runs each activity, and User taps views
 * and waits on the paused main looper. tabs and followed find the follow tab and its author list
 * inside the library, so the follow can be checked there.
 */
package com.jalvilia.page.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.AuthorFollow;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.follow.AuthorFollowFragment;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.AddToShelfTest;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import host.Session;
import host.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import tabtitle.GradientTextView;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Book detail's author row opens the author page; it shows the server's author and works; a follow is kept by the server, so the page opens as followed and the author is listed on the follow tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthorActivityTest {

    @Test
    public void followIsKeptOnAuthorPage() throws Exception {
        Session session = new Session();
        // The session signs in before any page opens, so the follow later on is made by this
        // account.
        SignIn.withEmail(session, "alice@example.com", "secret1");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003"), 2);
        // rlFooter is the author row on the detail page; tapping it starts the author page.
        User.tap(detail.getBinding().rlFooter);
        // nextStarted returns the intent that the tap started without running it; session.run
        // starts it next.
        Intent intent = User.nextStarted("the author page");
        assertEquals(AuthorActivity.class.getName(), intent.getComponent().getClassName());
        AuthorActivity author = (AuthorActivity) session.run(intent, 2);
        RecyclerView books = author.getBinding().recyclerView;
        // Both the author and the first book row must be bound before their texts are read.
        User.waitFor("the author and her books", () -> author.getAuthor() != null && books.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Lena Park", author.getBinding().tvName.getText().toString());
        TextView book = books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_book_name);
        assertEquals("Night Shift at the Grand", book.getText().toString());
        // Before the tap, the button reads follow.
        assertEquals(author.getString(R.string.follow), author.getBinding().tvFollow.getText().toString());
        // rl_author in a book row opens that book's detail page, which the started intent's
        // novelId confirms.
        User.tap(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_author));
        assertEquals("1003", User.nextStarted("her book's page").getStringExtra("novelId"));

        User.tap(author.getBinding().rlFollow);
        // Running the same intent again gives a fresh page that loads its state anew, so a
        // followed label shows the follow was kept and was not just a change in the first page's
        // views.
        AuthorActivity again = (AuthorActivity) session.run(intent, 2);
        User.waitFor("the author", () -> again.getAuthor() != null);
        assertEquals(again.getString(R.string.followed), again.getBinding().tvFollow.getText().toString());

        // library(session) returns a fragment in the library; its parent is the TabFollow whose
        // second tab, index 1, lists the followed authors.
        TabFollow shelf = (TabFollow) AddToShelfTest.library(session).getParentFragment();
        User.tap(tabs(shelf.getBinding().tabLayout).get(1));
        // After the tab switch, the author list's fragment may not have a view yet, so followed
        // can return null until it does.
        User.waitFor("the followed authors", () -> followed(shelf) != null && followed(shelf).getAdapter().getItemCount() > 0);
        List<Object> authors = RecyclerUtils.getModels(followed(shelf));
        // 503 is the author's id as the follow list reports it.
        assertTrue(authors.stream().anyMatch(a -> ((AuthorFollow) a).getAuthonId() == 503));
    }

    @Test
    public void readButtonShowsOnBookWithoutComments() throws Exception {
        Session session = new Session();
        // No sign-in is needed here, because only the Read button and the reader's intent are
        // checked.
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1001"), 2);
        User.tap(detail.getBinding().rlFooter);
        AuthorActivity author = (AuthorActivity) session.run(User.nextStarted("the author page"), 2);
        RecyclerView books = author.getBinding().recyclerView;
        // A one-element array lets the lambda keep the view it found, since a Java lambda can only
        // read effectively final locals.
        View[] name = new View[1];
        // Waits until a row with that title is bound, because the list fills after the page
        // starts.
        User.waitFor("the row of Salt and Silence", () -> (name[0] = User.withText(books, "Salt and Silence")) != null);
        // 1006 has no comments; its Read button is shown all the same and opens it
        User.tap(books.findContainingItemView(name[0]).findViewById(R.id.tv_book_read));
        // Read starts the reader directly, not the book's detail page.
        Intent reader = User.nextStarted("the reader");
        assertEquals(ReadActivity.class.getName(), reader.getComponent().getClassName());
        // The reader gets the whole book as a serialized NovelBean extra, and its id must be 1006.
        assertEquals(1006L, ((NovelBean) reader.getSerializableExtra("novelBean")).getNovelId());
    }

    /** The tab strip's tabs, in order. */
    private static List<View> tabs(View strip) {
        // Depth-first walk: each GradientTextView found is a tab, and ViewGroups are searched
        // child by child, so the tabs come back in layout order.
        List<View> found = new ArrayList<>();
        if (strip instanceof GradientTextView) found.add(strip);
        for (int i = 0; strip instanceof ViewGroup && i < ((ViewGroup) strip).getChildCount(); i++) found.addAll(tabs(((ViewGroup) strip).getChildAt(i)));
        return found;
    }

    /**
     * Returns the author list only from an AuthorFollowFragment whose view exists, and null until
     * then; the caller waits on that null.
     */
    private static RecyclerView followed(TabFollow shelf) {
        for (Fragment f : shelf.getChildFragmentManager().getFragments()) {
            if (f instanceof AuthorFollowFragment && f.getView() != null) return ((AuthorFollowFragment) f).getBinding().authorList;
        }
        return null;
    }
}
