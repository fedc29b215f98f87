package com.jalvilia.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drake.brv.utils.RecyclerUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.home.HomeActivity;
import host.Session;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J8: home tab 1 lists the server's rankings and shows the books of the first one; tapping another ranking shows its title and books. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankFragmentTest {
    /** The id of the first book BOOKS lists, or 0. */
    private static long firstBook(RecyclerView books) {
        java.util.List<Object> models = RecyclerUtils.getModels(books);
        for (Object model : models == null ? java.util.List.of() : models) if (model instanceof NovelBean) return ((NovelBean) model).novelId;
        return 0;
    }

    @Test
    public void rankTabShowsRankedBooks() throws Exception {
        Session.server();
        HomeActivity home = (HomeActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 2);
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        RankFragment rank = (RankFragment) home.getFragments().get(1);
        RecyclerView books = null;
        for (int i = 0; i < 80 && (books == null || books.getAdapter() == null || books.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            books = rank.getView() == null ? null : rank.getView().findViewById(R.id.rv_common);
        }
        RecyclerView members = rank.getView().findViewById(R.id.rv_left);
        assertTrue(members.getAdapter().getItemCount() > 1);
        assertTrue(books.getAdapter().getItemCount() > 1);
        assertTrue(rank.getSelectedRankName() != null);

        members.findViewHolderForAdapterPosition(2).itemView.performClick();
        for (int i = 0; i < 50 && firstBook(books) != 1003; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals("new", rank.getSelectedRankName());
        assertEquals("Newest", rank.getBinding().titleText1.getText().toString());
        assertEquals("the last updated book leads", 1003, firstBook(books));
    }
}
