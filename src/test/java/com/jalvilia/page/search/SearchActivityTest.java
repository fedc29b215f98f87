package com.jalvilia.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBinding;
import com.zhy.view.flowlayout.TagFlowLayout;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A query typed into the search field and sent reaches the server, and the matching books show; past queries are listed until deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchActivityTest {
    private static SearchActivity open() throws Exception {
        Session.server();
        return (SearchActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), 2);
    }

    /** Types QUERY and sends it with the keyboard's search key, then waits for the result rows. */
    private static RecyclerView search(SearchActivity search, String query) throws Exception {
        search.getBinding().searchInput.setText(query);
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.getBinding().hotRecycler;
        User.waitFor("results for " + query, () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        return results;
    }

    /** The Search button sends the typed query; the one matching book shows, and a tap on it opens its page. */
    @Test
    public void queryShowsMatchingBooks() throws Exception {
        SearchActivity search = open();
        search.getBinding().searchInput.setText("lighthouse");
        User.tap(search.findViewById(R.id.tv_search));
        RecyclerView results = search.getBinding().hotRecycler;
        User.waitFor("the matching book", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("The Lighthouse Letters", ((NovelBean) RecyclerUtils.getModels(results).get(0)).getName());

        User.waitFor("the result row", () -> results.findViewHolderForAdapterPosition(0) != null);
        User.tap(results.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = User.nextStarted("the book's page");
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("novelId"));
    }

    /** Each result row shows its own book's author, also in a row reused from the search before. */
    @Test
    public void eachRowShowsItsOwnAuthor() throws Exception {
        SearchActivity activity = open();
        search(activity, "lighthouse");
        RecyclerView results = search(activity, "the");
        assertTrue(results.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < 2; i++) {
            NovelBean book = (NovelBean) RecyclerUtils.getModels(results).get(i);
            results.scrollToPosition(i);
            int position = i;
            User.waitFor("row " + i, () -> results.findViewHolderForAdapterPosition(position) != null);
            View row = results.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(book.getAuthor(), DataBindingUtil.<ItemSearchBookByKeywordBinding>getBinding(row).authorText.getText().toString());
        }
    }

    /** Reopened, search lists the past queries; the delete icon's confirmation empties the list. */
    @Test
    public void historyListedOnReopeningUntilDeleted() throws Exception {
        SearchActivity first = open();
        search(first, "ember");
        first.finish();
        SearchActivity again = open();
        TagFlowLayout history = again.getBinding().tagLayout;
        assertTrue(history.getChildCount() > 0);
        assertEquals("ember", ((TextView) history.getChildAt(0)).getText().toString());
        User.tap(again.findViewById(R.id.iv_delete));
        User.waitFor("the confirmation", () -> again.findViewById(R.id.ok_tv) != null);
        User.tap(again.findViewById(R.id.ok_tv));
        User.waitFor("the history to empty", () -> history.getChildCount() == 0);
        assertEquals(0, open().getBinding().tagLayout.getChildCount());
    }

    /** A query that matches nothing shows the "no result" tip over the most-searched books instead of an empty list. */
    @Test
    public void noMatchShowsTipAndTopSearched() throws Exception {
        SearchActivity search = open();
        RecyclerView topSearched = search.getBinding().searchRecycler;
        assertTrue(topSearched.getAdapter().getItemCount() > 0);
        search.getBinding().searchInput.setText("zzqx");
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        User.waitFor("the no-result tip", () -> search.getBinding().tipText.isShown());
        assertEquals(search.getString(R.string.search_empty), search.getBinding().tipText.getText().toString());
        assertTrue(topSearched.isShown());
        assertEquals(0, search.getBinding().hotRecycler.getAdapter().getItemCount());
    }
}
