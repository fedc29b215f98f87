package com.jalvilia.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J9: a query typed into the search field and sent with the keyboard's search key reaches the server, and the matching book shows. */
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
