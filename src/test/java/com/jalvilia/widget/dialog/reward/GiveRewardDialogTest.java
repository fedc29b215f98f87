/*
 * Drives the book screen as a signed-in user: the reward control is tapped, the first tip amount
 * is picked and submitted, and the rating dialog that follows is read before back presses close
 * the book. Each step waits through User.waitFor, which moves looper and real time on until its
 * condition holds. Popups are found by shown, which scans only the decor view's direct children.
 */
package com.jalvilia.widget.dialog.reward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.widget.dialog.CommentBookDialog;
import host.Session;
import host.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A tip to a book the user hasn't rated goes on to the rating dialog, ready at five stars; leaving the book then closes both. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GiveRewardDialogTest {
    @Test
    public void tipOpensTheRatingDialogAndTheBookCloses() throws Exception {
        Session session = new Session();
        SignIn.withEmail(session, "erin@example.com", "secret5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("novelId", "1003");
        // run gives ten 100 ms ticks for its one second and returns whichever activity is then in
        // front, so the cast assumes nothing else was started.
        NovelDetailActivity book = (NovelDetailActivity) session.run(intent, 1);
        View reward = book.getBinding().rlTop;
        User.waitFor("the book's reward button", () -> reward.isShown() && reward.getWidth() > 0);
        User.tap(reward);
        View decor = book.getWindow().getDecorView();
        // A child count above zero means the amount rows are bound, so getChildAt(0) below has a
        // row to tap.
        User.waitFor("the tip's amounts", () -> shown(decor, GiveRewardDialog.class) != null
                && ((RecyclerView) shown(decor, GiveRewardDialog.class).findViewById(R.id.recycler_view)).getChildCount() > 0);
        View tip = shown(decor, GiveRewardDialog.class);
        User.tap(((RecyclerView) tip.findViewById(R.id.recycler_view)).getChildAt(0));
        User.tap(tip.findViewById(R.id.tv_submit));
        User.waitFor("the rating dialog", () -> shown(decor, CommentBookDialog.class) != null);
        assertEquals("bound at five stars", "5.0", ((TextView) shown(decor, CommentBookDialog.class).findViewById(R.id.tv_point)).getText().toString());

        User.waitFor("the book to close", () -> {
            // Back is pressed again on each poll until the activity is finishing, so a press used
            // up by what is shown over the book is followed by another.
            if (!book.isFinishing()) book.getOnBackPressedDispatcher().onBackPressed();
            return book.isFinishing();
        });
    }

    /** The popup of TYPE shown over the book, null while none is laid out. */
    private static <T extends View> T shown(View decor, Class<T> type) {
        for (int i = 0; i < ((ViewGroup) decor).getChildCount(); i++) {
            View child = ((ViewGroup) decor).getChildAt(i);
            // The width check skips a popup that is attached but not yet laid out.
            if (type.isInstance(child) && child.isShown() && child.getWidth() > 0) return type.cast(child);
        }
        return null;
    }
}
