package com.jalvilia.page.draraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.BubbleListItem;
import com.jalvilia.page.draraTor.recommend.RecommendFragment;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.widget.BubbleImageView;
import com.jalvilia.widget.BubbleView;
import host.Session;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J5 and J6: home tab 0, the book city; J35 its ad bubble's rewarded video. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DraraTorFragmentTest {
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

    /** J6: a signed-in user sees the server's coin bubbles over the book city; tapping a coin bubble collects it, and its video doubles the coins once. */
    @Test
    public void coinBubbleIsCollectedAndDoubled() throws Exception {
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
        int amount = ((BubbleImageView) coin).getMBubbleItem().getRewardAmount();
        double coins = coins("100001");
        coin.performClick();
        SignIn.waitFor(() -> bubbles.getChildCount() < shown);
        assertEquals(shown - 1, bubbles.getChildCount());
        assertEquals(coins + amount, coins("100001"), 0);

        // The reward dialog offers the double after a video; once paid, the dialog drops the offer.
        View root = home.getWindow().getDecorView();
        SignIn.waitFor(() -> root.findViewById(R.id.ll_win_double) != null);
        View twice = root.findViewById(R.id.ll_win_double);
        assertEquals(View.VISIBLE, twice.getVisibility());
        twice.performClick();
        SignIn.waitFor(() -> twice.getVisibility() != View.VISIBLE);
        assertEquals("the double is paid, once", coins + 2 * amount, coins("100001"), 0);
    }

    /** J35: tapping an ad bubble plays its rewarded video, and the server pays the bubble only for a watched video. */
    @Test
    public void adBubblePaysAfterItsVideo() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "carol@example.com", "secret3");
        FragmentActivity home = (FragmentActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 3);
        BubbleView bubbles = find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class).getBinding().bubbleView;
        SignIn.waitFor(() -> bubbles.getChildCount() > 0);
        BubbleImageView found = null;
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            BubbleImageView bubble = (BubbleImageView) bubbles.getChildAt(i);
            if (BubbleListItem.Companion.getAD().equals(bubble.getMBubbleItem().getBubbleType())) found = bubble;
        }
        BubbleImageView ad = found;
        int amount = ad.getMBubbleItem().getRewardAmount();
        double coins = coins("100003");

        ad.performClick();
        SignIn.waitFor(() -> ad.getParent() == null);
        assertEquals(coins + amount, coins("100003"), 0);
        assertTrue("the paid bubble is gone", ad.getParent() == null);
    }

    /** The coins the server's replacement holds for the user OPENID. */
    @SuppressWarnings("unchecked")
    private static double coins(String openid) {
        try {
            ApiServer server = Session.server();
            Field owners = ApiServer.class.getDeclaredField("owners");
            owners.setAccessible(true);
            synchronized (server) {
                return ((Map<String, JsonObject>) owners.get(server)).get(openid).get("gold").getAsDouble();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not among " + fragments);
    }
}
