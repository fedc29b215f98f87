package com.jalvilia.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBinding;
import com.zhy.view.flowlayout.TagFlowLayout;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J9: a query typed into the search field and sent with the keyboard's search key reaches the server, and the matching books show; past queries are listed until deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchActivityTest {
    @Test
    public void queryShowsMatchingBooks() throws Exception {
        Session.server();
        SearchActivity search = (SearchActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), 2);
        search.getBinding().searchInput.setText("lighthouse");
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.getBinding().hotRecycler;
        for (int i = 0; i < 50 && (results.getAdapter() == null || results.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(1, results.getAdapter().getItemCount());
        Object first = com.drake.brv.utils.RecyclerUtils.getModels(results).get(0);
        assertEquals("The Lighthouse Letters", ((NovelBean) first).getName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_book_item).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("novelId"));
    }

    /** Types QUERY and sends it with the keyboard's search key, then waits for the result rows. */
    private static RecyclerView search(SearchActivity search, String query) throws Exception {
        search.getBinding().searchInput.setText(query);
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.getBinding().hotRecycler;
        for (int i = 0; i < 50 && (results.getAdapter() == null || results.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    /** Each result row shows its own book's author, also in a row reused from the search before. */
    @Test
    public void eachRowShowsItsOwnAuthor() throws Exception {
        Session.server();
        SearchActivity activity = (SearchActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), 2);
        search(activity, "lighthouse");
        RecyclerView results = search(activity, "the");
        assertTrue(results.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < 2; i++) {
            NovelBean book = (NovelBean) com.drake.brv.utils.RecyclerUtils.getModels(results).get(i);
            results.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = results.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(book.getAuthor(), DataBindingUtil.<ItemSearchBookByKeywordBinding>getBinding(row).authorText.getText().toString());
        }
    }

    /** Reopened, search lists the past queries; deleting the history empties the list. */
    @Test
    public void historyListedOnReopeningUntilDeleted() throws Exception {
        Session.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity first = (SearchActivity) new Session().run(intent, 2);
        search(first, "ember");
        first.finish();
        SearchActivity again = (SearchActivity) new Session().run(intent, 2);
        TagFlowLayout history = again.getBinding().tagLayout;
        assertTrue(history.getChildCount() > 0);
        assertEquals("ember", ((TextView) history.getChildAt(0)).getText().toString());
        again.getBinding().searchImage.performClick();
        SignIn.waitFor(() -> again.findViewById(R.id.ok_tv) != null);
        again.findViewById(R.id.ok_tv).performClick();
        SignIn.waitFor(() -> history.getChildCount() == 0);
        assertEquals(0, history.getChildCount());
        SearchActivity third = (SearchActivity) new Session().run(intent, 2);
        assertEquals(0, third.getBinding().tagLayout.getChildCount());
    }

    /** A query that matches nothing shows the "no result" tip over the most-searched books instead of an empty list. */
    @Test
    public void noMatchShowsTipAndTopSearched() throws Exception {
        Session.server();
        SearchActivity search = (SearchActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), 2);
        RecyclerView topSearched = search.getBinding().searchRecycler;
        assertTrue(topSearched.getAdapter().getItemCount() > 0);
        search.getBinding().searchInput.setText("zzqx");
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 50 && search.getBinding().tipText.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, search.getBinding().tipText.getVisibility());
        assertEquals(View.GONE, search.getBinding().resultLayout.getVisibility());
        assertEquals(0, search.getBinding().hotRecycler.getAdapter().getItemCount());
    }
}
