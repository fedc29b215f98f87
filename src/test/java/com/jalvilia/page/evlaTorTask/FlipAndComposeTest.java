package com.jalvilia.page.evlaTorTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.CountAllTaskCardResp;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBinding;
import host.Session;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * J32: the user opens all her cards, picks one card's package and composes the set; the server
 * keeps the turned cards and the composed set, and the screen's packages show what it answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FlipAndComposeTest {
    @Test
    public void openAllThenComposeTheSet() throws Exception {
        Session session = new Session();
        EvlaTorTaskActivity.start(SignIn.withEmail(session, "carol@example.com", "secret3"));
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(SignIn.nextStarted(), 2);
        ActivityEvlaTorTaskLayoutBinding binding = (ActivityEvlaTorTaskLayoutBinding) event.getBinding();
        List<CountAllTaskCardResp.CardPackage> packages = event.getCardPackages();
        assertEquals(3, event.getCardList().size());
        assertEquals("unturned, composed, Lamp, Lens, Tide", 5, packages.size());

        binding.tvOpenAllCard.performClick();
        SignIn.waitFor(() -> packages.get(0).count == 0 && packages.get(2).count == 1);
        assertEquals(0, packages.get(0).count);
        for (int i = 2; i < 5; i++) assertEquals(packages.get(i).cardName, 1, packages.get(i).count);

        binding.rcvCard.scrollToPosition(2);
        SignIn.waitFor(() -> binding.rcvCard.findViewHolderForAdapterPosition(2) != null);
        binding.rcvCard.findViewHolderForAdapterPosition(2).itemView.performClick();
        SignIn.waitFor(() -> event.getCardList().size() == 1 && "Lamp".equals(event.getCardList().get(0).cardName));
        assertEquals(event.getString(R.string.compound) + "Lamp Lens Tide", binding.tvOpenAllCard.getText().toString());

        for (int i = 0; i < 20; i++) { // the screen drops a second tap on the same button within 1.5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        binding.tvOpenAllCard.performClick();
        SignIn.waitFor(() -> packages.get(1).count == 1);
        assertEquals(1, packages.get(1).count);
        for (int i = 2; i < 5; i++) assertEquals(packages.get(i).cardName, 0, packages.get(i).count);
        TextView composed = ((ViewGroup) event.getWindow().getDecorView()).findViewById(R.id.tv_compose_words);
        assertNotNull("the composed-card dialog shows", composed);
        assertEquals("Lamp#Lens#Tide", composed.getText().toString());
    }

    /** The help button shows the event's rules as the server words them. */
    @Test
    public void helpShowsTheServersDescription() throws Exception {
        Session session = new Session();
        EvlaTorTaskActivity.start(SignIn.withEmail(session, "alice@example.com", "secret1"));
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(SignIn.nextStarted(), 2);
        ((ActivityEvlaTorTaskLayoutBinding) event.getBinding()).ivHelp.performClick();
        ViewGroup decor = (ViewGroup) event.getWindow().getDecorView();
        SignIn.waitFor(() -> decor.findViewById(R.id.tv_html) != null);
        TextView rules = decor.findViewById(R.id.tv_html);
        assertNotNull("the rules dialog shows", rules);
        assertEquals(Session.server().data().getAsJsonObject("cardTask").get("description").getAsString(), rules.getText().toString());
    }
}
