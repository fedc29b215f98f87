package com.jalvilia.page.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.belsavan.ad.ADUtil;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import host.Session;
import host.User;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user's task centre shows the check-in card from the server; check-in goes through after its rewarded video,
 * and during the card event it deals one of the event's cards, which its pop-up leads to.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaskActivityTest {
    @Test
    public void checkInCardShowsBalanceAndChecksInAfterVideoWithAnEventCard() throws Exception {
        Session session = new Session();
        Activity task = centre(session, "alice@example.com", "secret1");
        int cards = User.owner("100001").get("cards").getAsInt();
        User.tap(cardPopUp(task).findViewById(R.id.rl_cover));
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(User.nextStarted("the card event"), 2);
        User.waitFor("one more card to turn over", () -> event.getCardPackages().size() == 5 && event.getCardPackages().get(0).count == cards + 1);
    }

    /** The sign-in card pop-up's words read on its own background, and a tap on its drawn close mark closes it. */
    @Test
    public void checkInCardPopUpReadsOnItsOwnBackgroundAndCloses() throws Exception {
        TextView words = cardPopUp(centre(new Session(), "dave@example.com", "secret4")).findViewById(R.id.tv_original_info);
        View popUp = (View) words.getParent();
        assertTrue("the card's words on the pop-up's own background", popUp.getBackground() instanceof ColorDrawable
                && ColorUtils.calculateContrast(words.getCurrentTextColor(), ((ColorDrawable) popUp.getBackground()).getColor()) >= 4.5);
        ImageView close = popUp.findViewById(R.id.iv_close);
        assertNotNull("the close mark's picture", close.getDrawable());
        User.tap(close);
        User.waitFor("the pop-up to close", () -> !words.isShown());
    }

    /** Checks in at TASK: the first day's 10 coins come after the video; the reward dialog's confirm leads to the sign-in card pop-up, in the window returned. */
    private static View cardPopUp(Activity task) throws InterruptedException {
        TextView gold = task.findViewById(R.id.tv_my_gold);
        int coins = Integer.parseInt(gold.getText().toString());
        tap(task, R.id.rl_btn, null);
        waitIn(task, "the first day's 10 coins, paid after the video", () -> String.valueOf(coins + 10).contentEquals(gold.getText()));
        View decor = task.getWindow().getDecorView();
        User.waitFor("the check-in's reward dialog", () -> decor.findViewById(R.id.ll_confirm) != null && decor.findViewById(R.id.ll_confirm).isShown());
        User.tap(decor.findViewById(R.id.ll_confirm));
        User.waitFor("the sign-in card pop-up", () -> decor.findViewById(R.id.rl_cover) != null && decor.findViewById(R.id.rl_cover).getWidth() > 0);
        return decor;
    }

    /** "Read 3 chapters today" counts the chapters the reader reports read, not the next one it fetches: one book opened counts one; after three, the task centre's box pays its coins. */
    @Test
    public void threeChaptersReadOpenTheTaskBox() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "dave@example.com", "secret4");
        read("1002"); // its second chapter, free, comes in too, ready for the next page
        Activity one = new Session().run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        RecyclerView tasks = one.findViewById(R.id.srv_taskcenter);
        waitIn(one, "one chapter of three read", () -> swipedTo(one, () -> User.withText(tasks, "1/3")) != null);
        read("1003");
        read("1006");
        Activity task = new Session().run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        waitIn(task, "the box of three chapters read", () -> box(task, "Read 3 chapters today") != null && balance(task) != null);
        TextView gold = task.findViewById(R.id.tv_my_gold);
        int coins = Integer.parseInt(gold.getText().toString());
        tap(task, R.id.rl_gift_box, box(task, "Read 3 chapters today"));
        waitIn(task, "the box's 20 coins", () -> String.valueOf(coins + 20).contentEquals(gold.getText()));
    }

    /** The Tasks tab's video offers 20 coins; once watched, the server holds them and the app says it claimed them. */
    @Test
    public void tasksTabVideoPaysWhatItOffers() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "frank@example.com", "secret6");
        HomeActivity home = (HomeActivity) session.run(Session.launcherIntent(), 10);
        // What home shows on arrival (the privacy terms on a first run, a popup) goes with a tap, as a user finds.
        User.waitFor("the Tasks tab", () -> {
            if (tasksTab(home) != null && tasksTab(home).getGlobalVisibleRect(new Rect())) return true;
            View agree = home.getWindow().getDecorView().findViewById(R.id.tv_agree);
            User.tap(agree != null && agree.isShown() ? agree : home.findViewById(R.id.tab_task));
            return false;
        });
        User.waitFor("the video's offer", () -> tasksTab(home) != null && tasksTab(home).findViewById(R.id.title_ll_right_countdown).isShown()
                && "+20".contentEquals(((TextView) tasksTab(home).findViewById(R.id.title_tv_right_text_count_down)).getText()));
        User.tap(tasksTab(home).findViewById(R.id.title_ll_right_countdown));
        View decor = home.getWindow().getDecorView();
        User.waitFor("the offer's dialog", () -> decor.findViewById(R.id.ll_win_double) != null && decor.findViewById(R.id.ll_win_double).getWidth() > 0);
        User.tap(decor.findViewById(R.id.ll_win_double));
        String claimed = home.getString(R.string.claimed_coins, "20");
        User.waitFor("the claim's message", () -> claimed.equals(ShadowToast.getTextOfLatestToast()));

        JsonObject frank = User.owners().stream().filter(owner -> owner.has("incentiveAt")).findFirst().get();
        assertEquals("the server holds the 20 coins", 520, frank.get("gold").getAsInt());
    }

    /** The Tasks tab's page in home, once it is made. */
    private static View tasksTab(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof InviteAndTaskFragment && page.getView() != null) return page.getView();
        }
        return null;
    }

    /** The task centre as EMAIL opens it, once her balance shows. */
    public static Activity centre(Session session, String email, String password) throws Exception {
        SignIn.withEmail(session, email, password);
        session.run(Session.launcherIntent(), 10);
        User.waitFor("the app's ad slots, which its start loads", () -> ADUtil.isShowAdViewByCode("active_check_in"));
        Activity task = session.run(new Intent(session.reached.get(0), TaskActivity.class), 1);
        waitIn(task, "the balance", () -> balance(task) != null);
        return task;
    }

    /** Opens the book's reader from its detail screen, at its first chapter, and goes back to the book's page. */
    private static void read(String novelId) throws Exception {
        Session session = new Session();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", novelId);
        NovelDetailActivity detail = (NovelDetailActivity) session.run(intent, 3);
        User.tap(detail.getBinding().tvNext);
        session.run(User.nextStarted("the reader"), 4).finish();
        session.run(intent, 1);
    }

    /** The balance the centre's check-in card shows, null while it shows none. */
    private static String balance(Activity task) {
        TextView gold = task.findViewById(R.id.tv_my_gold);
        return gold == null || gold.getText().length() == 0 ? null : gold.getText().toString();
    }

    /**
     * Waits in the task centre for CONDITION, closing the centre's popup (shown to each user until she
     * closes it) whenever it covers the list.
     */
    public static void waitIn(Activity task, String what, BooleanSupplier condition) throws InterruptedException {
        User.waitFor(what, () -> {
            View close = task.findViewById(R.id.iv_dialog_close);
            if (close != null && close.isShown() && close.getWidth() > 0) User.tap(close);
            return condition.getAsBoolean();
        });
    }

    /** What VIEW gives, once it is on screen; until then a finger's swipe up moves the centre's list on, down to the rows it is bound in. */
    static <T extends View> T swipedTo(Activity task, Supplier<T> view) {
        T shown = view.get();
        if (shown != null && shown.getGlobalVisibleRect(new Rect())) return shown;
        RecyclerView tasks = task.findViewById(R.id.srv_taskcenter);
        if (tasks != null) tasks.scrollBy(0, tasks.getHeight() / 3);
        return null;
    }

    /** Taps the control ID (inside ROW if given) once the centre shows it uncovered. */
    public static void tap(Activity task, int id, View row) throws InterruptedException {
        View control = (row != null ? row : task.getWindow().getDecorView()).findViewById(id);
        waitIn(task, "the control to show", () -> {
            if (!control.isShown() || control.getWidth() == 0 || task.findViewById(R.id.rl_dialog_bg).isShown()) return false;
            if (control.getGlobalVisibleRect(new Rect())) return true;
            // off screen: a finger's swipe brings it on
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            return false;
        });
        User.tap(control);
    }

    /** The task centre's reward box titled TITLE, or null. */
    public static View box(Activity task, String title) {
        RecyclerView boxes = task.findViewById(R.id.rv_gift_task);
        for (int i = 0; boxes != null && i < boxes.getChildCount(); i++) {
            TextView name = boxes.getChildAt(i).findViewById(R.id.tv_gift_title);
            if (name != null && title.contentEquals(name.getText())) return boxes.getChildAt(i);
        }
        return null;
    }
}
