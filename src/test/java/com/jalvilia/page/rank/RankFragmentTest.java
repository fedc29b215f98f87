/*
 * Opens home through FirstRun, switches the bottom bar to item 1, and reads the RankFragment's two
 * lists: rv_left holds the rankings and rv_common the selected ranking's books. firstBook scans
 * the book list's adapter models for the first NovelBean, skipping models of any other type.
 * firstBookId turns that position into an id, or 0, so waits can poll until a given book leads. A
 * tap on the third ranking then pins its name, title and first book. A tap on that book is checked
 * through the intent it starts.
 */
package com.jalvilia.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import host.Session;
import host.User;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Home tab 1 lists the server's rankings with the first one's books; a tap on another ranking shows its title and books, a tap on a book opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankFragmentTest {
    /** The adapter position of the first book BOOKS lists, or -1. */
    private static int firstBook(RecyclerView books) {
        List<Object> models = RecyclerUtils.getModels(books);
        // A null model list gives -1, the same as a list with no book.
        for (int i = 0; models != null && i < models.size(); i++) if (models.get(i) instanceof NovelBean) return i;
        return -1;
    }

    private static long firstBookId(RecyclerView books) {
        int first = firstBook(books);
        // 0 stands for "no book yet", which no waited-for id equals, so the wait keeps polling.
        return first < 0 ? 0 : ((NovelBean) RecyclerUtils.getModels(books).get(first)).novelId;
    }

    @Test
    public void rankTabShowsRankedBooks() throws Exception {
        HomeActivity home = FirstRun.home(new Session());
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        // The tap goes to the menu item's own view, found by its item id, as a finger would press
        // it.
        User.tap(bar.findViewById(bar.getMenu().getItem(1).getItemId()));
        RankFragment rank = (RankFragment) home.getFragments().get(1);
        // Waits for both the fragment's view and a book row, since the rankings load after the tab
        // shows.
        User.waitFor("the ranked books", () -> rank.getView() != null && firstBook(rank.getView().findViewById(R.id.rv_common)) >= 0);
        RecyclerView members = rank.getView().findViewById(R.id.rv_left);
        RecyclerView books = rank.getView().findViewById(R.id.rv_common);
        assertTrue(members.getAdapter().getItemCount() > 1);
        assertTrue(rank.getSelectedRankName() != null);

        // Adapter position 2 is the ranking whose name is "new", whose title reads "Newest" and
        // whose first book is 1003.
        User.tap(members.findViewHolderForAdapterPosition(2).itemView);
        User.waitFor("the newest books", () -> firstBookId(books) == 1003);
        assertEquals("new", rank.getSelectedRankName());
        assertEquals("Newest", rank.getBinding().titleText1.getText().toString());

        User.tap(books.findViewHolderForAdapterPosition(firstBook(books)).itemView);
        // The book's page receives the id as the string extra "novelId".
        assertEquals("1003", User.nextStarted("the book's page").getStringExtra("novelId"));
    }
}
