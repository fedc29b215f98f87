package com.jalvilia.page.evlaTorTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.CountAllTaskCardResp;
import com.jalvilia.page.evlaTorTask.record.CardRecordActivity;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBinding;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordOpenBinding;
import com.jalvilia.page.read.ChapterQuizTest;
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

    /**
     * Erin turns over her card in her card record and presents it to Dave by his invitation code: Dave's
     * record shows it as presented by Erin, and Erin's "given" tab holds it.
     */
    @Test
    public void presentedCardShowsInFriendsRecordNamingTheGiver() throws Exception {
        Session session = new Session();
        CardRecordActivity erin = record(session, "erin@example.com", "secret5");
        SignIn.waitFor(() -> card(erin, 0) != null);
        ItemCollectCardRecordOpenBinding mine = card(erin, 0);
        assertNotNull("Erin's card shows in her record", mine);
        String name = mine.cardNameText.getText().toString();
        View row = (View) mine.getRoot().getParent();
        row.findViewById(R.id.fl_card).performClick();
        SignIn.waitFor(() -> card(erin, 0).getRoot().isShown());
        assertTrue("the card shows its face", card(erin, 0).getRoot().isShown());
        card(erin, 0).getRoot().findViewById(R.id.tv_present).performClick();
        ViewGroup decor = (ViewGroup) erin.getWindow().getDecorView();
        SignIn.waitFor(() -> decor.findViewById(R.id.et_invite_code) != null);
        ((EditText) decor.findViewById(R.id.et_invite_code)).setText("DAVE04");
        decor.findViewById(R.id.tv_send).performClick();
        SignIn.waitFor(() -> !decor.findViewById(R.id.tv_send).isShown());
        assertEquals(erin.getString(R.string.successfully_presented), ((TextView) decor.findViewById(R.id.tv_title)).getText().toString());
        decor.findViewById(R.id.redpacket_close).performClick();
        ChapterQuizTest.withText(erin.magicIndicator, erin.getString(R.string.card_sent)).performClick();
        SignIn.waitFor(() -> card(erin, 1) != null);
        assertNotNull("the card shows in Erin's given tab", card(erin, 1));
        assertEquals(name, card(erin, 1).cardNameText.getText().toString());

        CardRecordActivity dave = record(new Session(), "dave@example.com", "secret4");
        SignIn.waitFor(() -> card(dave, 0) != null);
        // Dave may also hold cards that he drew himself while reading: the presented one shows its face and names Erin.
        ItemCollectCardRecordOpenBinding his = null;
        for (int position = 1; his == null && card(dave, 0, position) != null; position++) {
            ItemCollectCardRecordOpenBinding face = card(dave, 0, position);
            if (face.cardStatusText.isShown() && face.cardStatusText.getText().toString().startsWith(dave.getString(R.string.someone_present, "Erin"))) his = face;
        }
        assertNotNull("the presented card shows its face, naming its giver", his);
        assertEquals(name, his.cardNameText.getText().toString());
    }

    /** Opens the card record from the card event's screen, signed in as EMAIL. */
    private static CardRecordActivity record(Session session, String email, String password) throws Exception {
        EvlaTorTaskActivity.start(SignIn.withEmail(session, email, password));
        EvlaTorTaskActivity event = (EvlaTorTaskActivity) session.run(SignIn.nextStarted(), 2);
        ((ActivityEvlaTorTaskLayoutBinding) event.getBinding()).ivCardRecord.performClick();
        return (CardRecordActivity) session.run(SignIn.nextStarted(), 2);
    }

    /** The face of the first card that tab TAB of the record shows (row 0 is the tab's header); null while none shows. */
    private static ItemCollectCardRecordOpenBinding card(CardRecordActivity record, int tab) {
        return card(record, tab, 1);
    }

    /** The face of the card in row POSITION of tab TAB; null while that row doesn't show. */
    private static ItemCollectCardRecordOpenBinding card(CardRecordActivity record, int tab, int position) {
        View page = record.fragments.get(tab).getView();
        if (page == null) return null;
        RecyclerView list = page.findViewById(R.id.rv);
        if (list.getAdapter() == null || position >= list.getAdapter().getItemCount()) return null;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null || !row.itemView.isShown()) return null;
        return DataBindingUtil.<ItemCollectCardRecordLayoutBindingImpl>getBinding(row.itemView).mboundView2;
    }
}
