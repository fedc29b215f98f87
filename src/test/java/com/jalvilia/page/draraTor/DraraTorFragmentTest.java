package com.jalvilia.page.draraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.storage2.DatabaseManager;
import com.belsavan.ad.ADUtil;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.BubbleListItem;
import com.jalvilia.page.draraTor.recommend.RecommendFragment;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.widget.BubbleImageView;
import com.jalvilia.widget.BubbleView;
import host.Session;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J5 and J6: home tab 0, the book city. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DraraTorFragmentTest {
    /** Each test is a new start of the app: no ad positions cached and no database left open from the previous one. */
    @Before
    public void newProcess() {
        ADUtil.adListPositionResponses = null;
        DatabaseManager.instance = null;
    }

    /** J5: one tab per catalog the server lists, and the recommend tab shows the server's sections. */
    @Test
    public void bookCityShowsServerSections() throws Exception {
        int catalogs = Session.server().data().getAsJsonArray("catalogs").size();
        FragmentActivity home = (FragmentActivity) new Session().run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 8);
        DraraTorFragment city = find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class);
        assertEquals(catalogs, city.getCatalogNames().size());
        RecommendFragment recommend = find(city.getChildFragmentManager().getFragments(), RecommendFragment.class);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_book_recommend);
        assertTrue(list.getAdapter().getItemCount() > 2);
    }

    /** J6: a signed-in user sees the server's coin bubbles over the book city; tapping a coin bubble collects it. */
    @Test
    public void coinBubbleIsCollected() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "alice@example.com", "secret1");
        FragmentActivity home = (FragmentActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 3);
        BubbleView bubbles = find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class).getBinding().bubbleView;
        SignIn.waitFor(() -> bubbles.getChildCount() > 0);
        int shown = bubbles.getChildCount();
        assertTrue(shown > 1);
        View coin = null;
        for (int i = 0; i < shown; i++) {
            if (!BubbleListItem.Companion.getAD().equals(((BubbleImageView) bubbles.getChildAt(i)).getMBubbleItem().getBubbleType())) coin = bubbles.getChildAt(i);
        }
        coin.performClick();
        SignIn.waitFor(() -> bubbles.getChildCount() < shown);
        assertEquals(shown - 1, bubbles.getChildCount());
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not among " + fragments);
    }
}
