package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalvilia.lite.R;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.widget.dialog.AnswerRewardDialog;
import host.Session;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J16: a chapter's question shows after its text; the user's answer reaches the server, and the reward it gives shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChapterQuizTest {
    /** The views of TYPE on screen. */
    static <T extends View> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE && view.isShown()) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The first TextView under VIEW that shows TEXT. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rightAnswerEarnsQuestionReward() throws Exception {
        SignIn.withEmail(new Session(), "alice@example.com", "secret1");
        // Book 1002's first chapter has a question worth 5 coins; its page follows the chapter's text.
        ReadActivity reader = UnlockChapterTest.openReader("1002");
        List<AnswerView> quiz = new ArrayList<>();
        for (int i = 0; i < 5 && quiz.isEmpty(); i++) {
            ReadActivity.goToNextPage(reader);
            SignIn.waitFor(() -> { find(reader.getWindow().getDecorView(), AnswerView.class, quiz); return !quiz.isEmpty(); });
        }
        assertEquals(1, quiz.size());
        View answer = withText(quiz.get(0), "The lantern");
        assertNotNull(answer);
        // The row holding the answer's text takes the tap, a moment after the page turn (taps 1.5 s apart count once).
        while (!answer.hasOnClickListeners()) answer = (View) answer.getParent();
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        answer.performClick();
        List<AnswerRewardDialog> dialogs = new ArrayList<>();
        SignIn.waitFor(() -> { find(reader.getWindow().getDecorView(), AnswerRewardDialog.class, dialogs); return !dialogs.isEmpty(); });
        assertEquals(1, dialogs.size());
        // The server's reward for the right answer shows in the reward dialog.
        assertEquals("5", ((TextView) dialogs.get(0).findViewById(R.id.tv_point)).getText().toString());
    }
}
