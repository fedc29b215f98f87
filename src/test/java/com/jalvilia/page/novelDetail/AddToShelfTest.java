package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.follow.JalraFenFragment;
import com.jalvilia.page.login.SignIn;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J21: a signed-in user adds a book from its detail page; the bookshelf lists it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddToShelfTest {
    @Test
    public void addedBookIsOnTheShelf() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "bob@example.com", "secret2");
        Activity detail = session.run(new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003"), 2);
        ((NovelDetailActivity) detail).getBinding().llShelf.performClick();
        SignIn.waitFor(() -> ((NovelDetailActivity) detail).getViewModel().getCollectResult().getValue() != null);

        FragmentActivity shelf = (FragmentActivity) session.run(HomeMoreActivity.createIntent(RuntimeEnvironment.getApplication(), JalraFenFragment.class.getName()), 1);
        JalraFenFragment fragment = (JalraFenFragment) shelf.getSupportFragmentManager().getFragments().get(0);
        SignIn.waitFor(() -> fragment.getBookList().stream().anyMatch(b -> b.novelId == 1003L));
        assertTrue(String.valueOf(fragment.getBookList().size()), fragment.getBookList().stream().anyMatch(b -> b.novelId == 1003L));
    }
}
