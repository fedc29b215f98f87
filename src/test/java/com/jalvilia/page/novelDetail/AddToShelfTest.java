package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonPrimitive;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.follow.JalraFenFragment;
import com.jalvilia.page.follow.TabFollow;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.util.SharedDataMap;
import com.jalvilia.widget.dialog.PrivacyDialog;
import com.lxj.xpopup.core.BasePopupView;
import host.Session;
import host.User;
import java.util.List;
import java.util.Map;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user adds a book from its detail page; the library tab shows it by name, a tap opens it in the reader, and a long press removes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddToShelfTest {
    @Test
    public void addedBookIsOnTheShelfAndLongPressRemovesIt() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        NovelDetailActivity detail = (NovelDetailActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003"), 2);
        User.tap(detail.getBinding().llShelf);
        User.waitFor("the book added to the shelf", () -> detail.getViewModel().getCollectResult().getValue() != null);

        JalraFenFragment shelf = library(session);
        // once the shelf's loads have finished, which rebind its rows and would put back what the long press takes off
        User.waitFor("the added book on the shelf", () -> cell(shelf, 1003L) != null
                && !SequencesKt.any(JobKt.getJob(ViewModelKt.getViewModelScope(shelf.getViewModel()).getCoroutineContext()).getChildren()));
        RecyclerView.ViewHolder cell = cell(shelf, 1003L);
        assertEquals("Night Shift at the Grand", ((TextView) cell.itemView.findViewById(R.id.tv_bookname)).getText().toString());

        // A tap opens the reader on the book once its detail and chapters are fetched.
        User.tap(cell.itemView);
        Intent read = User.nextStarted("the reader", next -> next.hasExtra("novelBean"));
        assertEquals(1003L, ((NovelBean) read.getSerializableExtra("novelBean")).novelId);
        List<?> chapters = (List<?>) ((Map<?, ?>) SharedDataMap.getInstance().delegate).get("chapterBeans");
        assertEquals("the reader's chapters are the book's", 1003L, ((ChapterBean) chapters.get(0)).getNovelId());

        long holders = holders("1003");
        User.longPress(cell.itemView);
        User.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        assertFalse(shelf.getBookList().stream().anyMatch(b -> b.novelId == 1003L));
        User.waitFor("the book off Bob's shelf on the server", () -> holders("1003") == holders - 1);
    }

    /** How many shelves on the server hold book ID. */
    private static long holders(String id) {
        return User.owners().stream().filter(o -> o.getAsJsonArray("shelf").contains(new JsonPrimitive(id))).count();
    }

    /**
     * Home's library tab, as the bottom menu opens it; its first page is the shelf. What home shows over the bar
     * first goes: the privacy terms by their Agree, and home's other startup popups by their close buttons.
     */
    public static JalraFenFragment library(Session session) throws Exception {
        HomeActivity home = (HomeActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 1);
        TabFollow tab = (TabFollow) home.getFragments().get(3);
        for (int i = 0; i < 8 && shelfOf(tab) == null; i++) {
            BasePopupView popup = topPopup(home.getWindow().getDecorView());
            if (popup instanceof PrivacyDialog) User.tap(User.withText(popup, home.getString(R.string.Agree)));
            else if (popup != null) FirstRun.closePopups(popup);
            else User.tap(home.findViewById(R.id.bottomNavigationView).findViewById(R.id.tab_library));
            User.pass(500);
        }
        User.waitFor("the library's shelf", () -> shelfOf(tab) != null);
        return shelfOf(tab);
    }

    /** The popup shown on top under VIEW, or null. */
    private static BasePopupView topPopup(View view) {
        BasePopupView top = view instanceof BasePopupView && view.isShown() ? (BasePopupView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BasePopupView inner = topPopup(((ViewGroup) view).getChildAt(i));
            if (inner != null) top = inner;
        }
        return top;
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
