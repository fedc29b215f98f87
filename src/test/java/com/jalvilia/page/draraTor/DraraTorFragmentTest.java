package com.jalvilia.page.draraTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.BookRecommend;
import com.jalvilia.net.response.BubbleListItem;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.home.FirstRun;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.FragmentDraraTorBinding;
import com.jalvilia.widget.BubbleImageView;
import com.jalvilia.widget.BubbleView;
import host.Session;
import host.User;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Home tab 0, the book city, and its ad bubble's rewarded video. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DraraTorFragmentTest {
    /**
     * One tab per catalog the server lists; a tap on a new book or a book you may like opens it, and "More" lists the section's books
     * under its title. A tap on each of the task row's tasks opens its link.
     */
    @Test
    public void bookCityRowsOpenTheirBooks() throws Exception {
        int catalogs = Session.server().data().getAsJsonArray("catalogs").size();
        Session session = new Session();
        HomeActivity home = FirstRun.home(session);
        assertEquals(catalogs, find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class).getCatalogNames().size());
        RecyclerView city = home.findViewById(R.id.rv_book_recommend);
        User.waitFor("the book city's sections", () -> position(city, BookRecommend.Companion.getLIKE_ITEM()) >= 0);

        View section = scrollTo(city, position(city, BookRecommend.Companion.getNEW_BOOK()));
        RecyclerView books = section.findViewById(R.id.recycler_view_new);
        List<Object> sectionBooks = RecyclerUtils.getModels(books);
        NovelBean first = (NovelBean) sectionBooks.get(0);
        User.tap(books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root));
        assertEquals(String.valueOf(first.novelId), User.nextStarted("the new book's page").getStringExtra("novelId"));
        User.tap(section.findViewById(R.id.ll_more));
        Intent more = User.nextStarted("the new books' list");

        int like = position(city, BookRecommend.Companion.getLIKE_ITEM());
        View row = scrollTo(city, like);
        User.tap(row.findViewById(R.id.ll_book_item));
        NovelBean liked = ((BookRecommend) RecyclerUtils.getModels(city).get(like)).getNovelBean();
        assertEquals(String.valueOf(liked.novelId), User.nextStarted("the liked book's page").getStringExtra("novelId"));

        // The task row shows the server's tasks, and a tap on each opens its link.
        RecyclerView tasks = scrollTo(city, position(city, BookRecommend.Companion.getTASK())).findViewById(R.id.recycler_task);
        JsonArray homeTasks = Session.server().data().getAsJsonArray("homeTasks");
        User.waitFor("the task row", () -> tasks.getChildCount() == homeTasks.size());
        for (int i = 0; i < homeTasks.size(); i++) {
            User.tap(tasks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_root));
            Intent task = User.nextStarted("task " + i + "'s link");
            String link = task.getData() != null ? task.getDataString() : task.getStringExtra("originalUrl");
            assertTrue("task " + i + " opens " + link, link != null && link.endsWith(homeTasks.get(i).getAsJsonObject().get("jumpUrl").getAsString().replace("{base}", "")));
        }

        Activity list = session.run(more, 3);
        assertEquals(home.getString(R.string.recently_updated), ((TextView) list.findViewById(R.id.title_tv_title)).getText().toString());
        RecyclerView listed = list.findViewById(R.id.rv_book_type);
        User.waitFor("the section's books", () -> RecyclerUtils.getModels(listed) != null && !RecyclerUtils.getModels(listed).isEmpty());
        assertEquals(ids(sectionBooks), ids(RecyclerUtils.getModels(listed)));
    }

    private static List<Object> ids(List<Object> books) {
        return books.stream().map(book -> (Object) ((NovelBean) book).novelId).collect(Collectors.toList());
    }

    /** The adapter position of the book city's first row of TYPE, or -1. */
    private static int position(RecyclerView city, int type) {
        List<Object> rows = RecyclerUtils.getModels(city);
        for (int i = 0; rows != null && i < rows.size(); i++) if (((BookRecommend) rows.get(i)).getType() == type) return i;
        return -1;
    }

    /** Scrolls the book city to POSITION, as a finger's swipe would, and returns that row. */
    private static View scrollTo(RecyclerView city, int position) throws InterruptedException {
        city.scrollToPosition(position);
        User.waitFor("row " + position + " on screen", () -> city.findViewHolderForAdapterPosition(position) != null);
        return city.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A signed-in user sees the gold box with its task's picture (a gold disc), and a tap on it opens the task's page; the server's coin
     * bubbles lie over the book city, clear of the box's column; tapping a coin bubble collects it, and its video doubles the coins once.
     */
    @Test
    public void goldBoxOpensItsTaskAndCoinBubbleIsDoubled() throws Exception {
        HomeActivity home = signedIn("erin@example.com", "secret5");
        FragmentDraraTorBinding city = find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class).getBinding();
        User.waitFor("the gold box's picture", () -> city.goldBoxIcon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) city.goldBoxIcon.getDrawable()).getBitmap().getPixel(32, 32) == 0xFFE09A00);
        assertTrue("its close mark", city.closeIcon.isShown());
        User.tap(city.goldBoxIcon);
        assertTrue(User.nextStarted("the box's task").getDataString().endsWith("h5/daily_reading_rules?"));
        BubbleView bubbles = bubblesOf(home);
        int shown = bubbles.getChildCount();
        assertTrue(shown > 1);
        // No bubble lies in the gold box's column: the bubbles' area ends before it, and each bubble is drawn inside that area.
        User.waitFor("the bubbles drawn", () -> !bubbles.getRootView().isLayoutRequested());
        Rect box = new Rect(), area = new Rect();
        ((View) city.goldBoxIcon.getParent()).getGlobalVisibleRect(box);
        bubbles.getGlobalVisibleRect(area);
        assertTrue("the bubbles' area " + area + " ends before the gold box " + box, area.right <= box.left);
        for (int i = 0; i < shown; i++) {
            int[] at = new int[2];
            bubbles.getChildAt(i).getLocationOnScreen(at);
            assertTrue("bubble " + i + " at x " + at[0] + " lies in " + area, at[0] >= area.left && at[0] + bubbles.getChildAt(i).getWidth() <= area.right);
        }
        BubbleImageView coin = bubble(bubbles, false);
        int amount = coin.getMBubbleItem().getRewardAmount();
        double coins = coins();
        User.tap(coin);
        User.waitFor("the bubble to go", () -> bubbles.getChildCount() < shown);
        assertEquals(shown - 1, bubbles.getChildCount());
        assertEquals(coins + amount, coins(), 0);

        // The reward dialog offers the double after a video; once paid, the dialog drops the offer.
        View root = bubbles.getRootView();
        User.waitFor("the offer to double", () -> root.findViewById(R.id.ll_win_double) != null && root.findViewById(R.id.ll_win_double).getHeight() > 0);
        View twice = root.findViewById(R.id.ll_win_double);
        User.tap(twice);
        User.waitFor("the offer to go", () -> twice.getVisibility() != View.VISIBLE);
        assertEquals("the double is paid, once", coins + 2 * amount, coins(), 0);
    }

    /** Tapping an ad bubble plays its rewarded video, and the server pays the bubble only for a watched video. */
    @Test
    public void adBubblePaysAfterItsVideo() throws Exception {
        BubbleImageView ad = bubble(bubblesOf(signedIn("carol@example.com", "secret3")), true);
        int amount = ad.getMBubbleItem().getRewardAmount();
        double coins = coins();
        User.tap(ad);
        User.waitFor("the paid bubble to go", () -> ad.getParent() == null);
        assertEquals(coins + amount, coins(), 0);
    }

    /** Home after the first start, opened again once the user has signed in. */
    private static HomeActivity signedIn(String email, String password) throws Exception {
        Session session = new Session();
        FirstRun.home(session);
        SignIn.withEmail(session, email, password);
        HomeActivity home = (HomeActivity) session.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), 3);
        FirstRun.closePopups(home.getWindow().getDecorView());
        return home;
    }

    /**
     * The book city's bubbles, once shown, with the last-read guide closed as a user closes it to reach them (it
     * hides by itself after 16 s); the task bar stays, as the bubbles' area ends above it.
     */
    private static BubbleView bubblesOf(FragmentActivity home) throws InterruptedException {
        BubbleView bubbles = find(home.getSupportFragmentManager().getFragments(), DraraTorFragment.class).getBinding().bubbleView;
        User.waitFor("the bubbles", () -> bubbles.getChildCount() > 0);
        View guide = home.findViewById(R.id.gtv_book_history_guide);
        if (guide.isShown()) User.tap(guide.findViewById(R.id.iv_close_guide));
        return bubbles;
    }

    /** The lowest bubble, an ad's if AD: the one nearest the task bar at the book city's foot. */
    private static BubbleImageView bubble(BubbleView bubbles, boolean ad) {
        for (int i = bubbles.getChildCount() - 1; i >= 0; i--) {
            BubbleImageView bubble = (BubbleImageView) bubbles.getChildAt(i);
            if (BubbleListItem.Companion.getAD().equals(bubble.getMBubbleItem().getBubbleType()) == ad) return bubble;
        }
        throw new AssertionError("no " + (ad ? "ad" : "coin") + " bubble");
    }

    /** The coins the server's replacement holds, over all users: what a bubble pays adds to them. */
    private static double coins() {
        double coins = 0;
        try {
            synchronized (Session.server()) {
                for (JsonObject owner : User.owners()) coins += owner.get("gold").getAsDouble();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return coins;
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not among " + fragments);
    }
}
