package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvilia.lite.R;
import com.jalvilia.page.follow.JalraFenFragment;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** J21: a signed-in user adds a book from its detail page; the library tab shows it by name, and a long press removes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddToShelfTest {
    @Test
    public void addedBookIsOnTheShelfAndLongPressRemovesIt() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003"), 2);
        detail.getBinding().llShelf.performClick();
        SignIn.waitFor(() -> detail.getViewModel().getCollectResult().getValue() != null);

        JalraFenFragment shelf = library(session);
        SignIn.waitFor(() -> cell(shelf, 1003L) != null);
        RecyclerView.ViewHolder cell = cell(shelf, 1003L);
        assertNotNull("no cell laid out for the added book", cell);
        assertEquals("Night Shift at the Grand", ((TextView) cell.itemView.findViewById(R.id.tv_bookname)).getText().toString());

        cell.itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        assertFalse(shelf.getBookList().stream().anyMatch(b -> b.novelId == 1003L));

        JalraFenFragment again = library(session);
        SignIn.waitFor(() -> again.getViewModel().getRackList().getValue() != null);
        assertFalse(again.getViewModel().getRackList().getValue().stream().anyMatch(b -> b.novelId == 1003L));
    }

    /** Home's library tab, as the bottom menu opens it; its first page is the shelf. */
    private static JalraFenFragment library(Session session) throws Exception {
        HomeActivity home = (HomeActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 1);
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.tab_library);
        TabFollow tab = (TabFollow) home.getFragments().get(3);
        SignIn.waitFor(() -> shelfOf(tab) != null);
        return shelfOf(tab);
    }

    private static JalraFenFragment shelfOf(TabFollow tab) {
        if (tab.getView() == null) return null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof JalraFenFragment && f.getView() != null) return (JalraFenFragment) f;
        }
        return null;
    }

    /** The laid-out cell of book ID, or null while there is none. */
    private static RecyclerView.ViewHolder cell(JalraFenFragment shelf, long id) {
        for (int i = 0; i < shelf.getBookList().size(); i++) {
            if (shelf.getBookList().get(i).novelId == id) return shelf.getBinding().jalraFenList.findViewHolderForAdapterPosition(i);
        }
        return null;
    }
}
