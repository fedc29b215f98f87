/*
 * Drives the card event screen and its card record for signed-in accounts in three cases: opening
 * all cards and then composing the set, showing the help rules, and presenting a card to another
 * account by invitation code. The open helper signs in and starts the event screen from the
 * returned login activity. The record helper taps the event screen's record button once the task
 * detail has loaded. The rows and face helpers reach into the record's tab pages to find a row's
 * bound card face. The presenting test uses a second Session for the account that receives the
 * card.
 */
package com.jalvilia.page.evlaTorTask;

import static org.junit.Assert.assertEquals;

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
import host.Session;
import host.User;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The user opens all her cards, picks one card's package and composes the set; the server
 * keeps the turned cards and the composed set, and the screen's packages show what it answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FlipAndComposeTest {
    @Test
    public void openAllThenComposeTheSet() throws Exception {
        Session session = new Session();
        EvlaTorTaskActivity event = open(session, "carol@example.com", "secret3");
        ActivityEvlaTorTaskLayoutBinding binding = (ActivityEvlaTorTaskLayoutBinding) event.getBinding();
        // The packages list is read again inside each wait below, so the test relies on this
        // reference showing the screen's updated counts.
        List<CountAllTaskCardResp.CardPackage> packages = event.getCardPackages();
        // Index 0 holds unturned cards, index 1 composed sets, and indexes 2 to 4 the three named
        // cards.
        User.waitFor("unturned, composed, Lamp, Lens, Tide", () -> packages.size() == 5 && packages.get(0).count > 0
                && binding.tvOpenAllCard.getText().toString().equals(event.getString(R.string.open_all_cards)));
        // The total of cards held is the unturned ones plus the three named packages. For example,
        // 2 unturned plus 1 Lamp, 1 Lens and 1 Tide gives 5, while composed sets are kept apart.
        int held = packages.get(0).count + packages.get(2).count + packages.get(3).count + packages.get(4).count, sets = packages.get(1).count;

        User.tap(binding.tvOpenAllCard);
        // Opening all moves every unturned card into the named packages, so unturned reaches 0 and
        // the named sum equals the total held.
        User.waitFor("every card turned", () -> packages.get(0).count == 0 && packages.get(2).count + packages.get(3).count + packages.get(4).count == held);

        User.waitFor("the Lamp package", () -> binding.rcvCard.findViewHolderForAdapterPosition(2) != null);
        // Adapter position 2 is the Lamp package, matching index 2 in packages.
        User.tap(binding.rcvCard.findViewHolderForAdapterPosition(2).itemView);
        String compose = "Compose Lamp Lens Tide";
        // Picking the package lists its cards and turns the button into the compose action.
        User.waitFor("the Lamp cards, ready to compose", () -> "Lamp".equals(event.getCardList().get(0).cardName) && compose.contentEquals(binding.tvOpenAllCard.getText()));

        User.pass(3000); // the screen drops a second tap on the same button within 1.5 s
        // The counts are copied before composing because packages changes in place.
        int[] named = {packages.get(2).count, packages.get(3).count, packages.get(4).count};
        User.tap(binding.tvOpenAllCard);
        User.waitFor("the composed set", () -> packages.get(1).count == sets + 1);
        // Composing uses one card of each name. For example, counts of 3, 2 and 2 become 2, 1 and
        // 1.
        for (int i = 2; i < 5; i++) assertEquals(packages.get(i).cardName, named[i - 2] - 1, packages.get(i).count);
        assertEquals("You already have this composed card: " + (sets + 1), binding.tvCompoundCount.getText().toString());
        // The result dialog shows the three card names joined by '#'.
        TextView composed = ((ViewGroup) event.getWindow().getDecorView()).findViewById(R.id.tv_compose_words);
        assertEquals("Lamp#Lens#Tide", composed.getText().toString());

        // The result dialog is closed before the record is opened.
        User.tap(((ViewGroup) event.getWindow().getDecorView()).findViewById(R.id.redpacket_close));
        CardRecordActivity record = record(session, event);
        // Row 0 is the tab's header, so the item count minus one is the number of cards listed,
        // and it must cover every card held, composed ones included.
        User.waitFor("the record keeps every card received, those composed too", () -> {
            RecyclerView list = rows(record, 0);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() - 1 >= held;
        });
    }

    /** The help button shows the event's rules as the server words them. */
    @Test
    public void helpShowsTheServersDescription() throws Exception {
        EvlaTorTaskActivity event = open(new Session(), "alice@example.com", "secret1");
        View help = ((ActivityEvlaTorTaskLayoutBinding) event.getBinding()).ivHelp;
        // The dialog's text is compared below with the server's description once the task detail
        // has loaded.
        User.waitFor("the event's help", () -> ((EvlaTorTaskViewModel) event.getViewModel()).getTaskDetail().getValue() != null);
        User.tap(help);
        ViewGroup decor = (ViewGroup) event.getWindow().getDecorView();
        User.waitFor("the rules dialog", () -> decor.findViewById(R.id.tv_html) != null);
        assertEquals(Session.server().data().getAsJsonObject("cardTask").get("description").getAsString(),
                ((TextView) decor.findViewById(R.id.tv_html)).getText().toString());
    }

    /**
     * Erin turns over her card in her card record and presents it to Dave by his invitation code: Dave's
     * record shows it as presented by Erin, and Erin's "given" tab holds it.
     */
    @Test
    public void presentedCardShowsInFriendsRecordNamingTheGiver() throws Exception {
        Session session = new Session();
        CardRecordActivity erin = record(session, open(session, "erin@example.com", "secret5"));
        // Row 1 of tab 0 is the first card, since row 0 is the header.
        User.waitFor("Erin's card in her record", () -> face(erin, 0, 1) != null);
        // The card's name is kept so the given tab and the receiver's record can be matched by it.
        String name = face(erin, 0, 1).cardNameText.getText().toString();
        // Tapping the row's fl_card turns the card over, and the face then shows.
        User.tap(((View) face(erin, 0, 1).getRoot().getParent()).findViewById(R.id.fl_card));
        User.waitFor("the card's face", () -> face(erin, 0, 1).getRoot().isShown());
        User.tap(face(erin, 0, 1).getRoot().findViewById(R.id.tv_present));
        ViewGroup decor = (ViewGroup) erin.getWindow().getDecorView();
        // A width above zero means the send button has been laid out before it is tapped.
        User.waitFor("the present dialog", () -> decor.findViewById(R.id.et_invite_code) != null && decor.findViewById(R.id.tv_send).getWidth() > 0);
        ((EditText) decor.findViewById(R.id.et_invite_code)).setText("DAVE04");
        User.tap(decor.findViewById(R.id.tv_send));
        // Once sent, the send button hides and the same dialog shows the success title.
        User.waitFor("the present to go", () -> !decor.findViewById(R.id.tv_send).isShown());
        assertEquals(erin.getString(R.string.successfully_presented), ((TextView) decor.findViewById(R.id.tv_title)).getText().toString());
        User.tap(decor.findViewById(R.id.redpacket_close));
        // The tab whose indicator reads the card_sent label is tab 1.
        User.tap(User.withText(erin.magicIndicator, erin.getString(R.string.card_sent)));
        User.waitFor("the card in Erin's given tab", () -> face(erin, 1, 1) != null && name.contentEquals(face(erin, 1, 1).cardNameText.getText()));

        // The receiving account signs in through its own Session.
        Session daves = new Session();
        CardRecordActivity dave = record(daves, open(daves, "dave@example.com", "secret4"));
        // Dave may also hold cards that he drew himself while reading: the presented one shows its face and names Erin.
        String from = "Erin presented ";
        // The scan starts at row 1 to skip the header. It looks for a shown status that starts
        // with the giver prefix on a card with the same name.
        User.waitFor("the presented card in Dave's record, naming its giver", () -> {
            RecyclerView list = rows(dave, 0);
            for (int position = 1; list != null && list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                ItemCollectCardRecordOpenBinding face = face(dave, 0, position);
                if (face != null && face.cardStatusText.isShown() && face.cardStatusText.getText().toString().startsWith(from)
                        && name.contentEquals(face.cardNameText.getText())) return true;
            }
            return false;
        });
    }

    /** The card event's screen, signed in as EMAIL. */
    private static EvlaTorTaskActivity open(Session session, String email, String password) throws Exception {
        // The login activity returned by sign-in starts the event screen, and the next started
        // intent is then run.
        EvlaTorTaskActivity.start(SignIn.withEmail(session, email, password));
        return (EvlaTorTaskActivity) session.run(User.nextStarted("the card event"), 2);
    }

    /** The card record, as the event screen's record button opens it. */
    private static CardRecordActivity record(Session session, EvlaTorTaskActivity event) throws Exception {
        View button = ((ActivityEvlaTorTaskLayoutBinding) event.getBinding()).ivCardRecord;
        // The button is tapped only after the task detail has loaded.
        User.waitFor("the event's record button", () -> ((EvlaTorTaskViewModel) event.getViewModel()).getTaskDetail().getValue() != null);
        User.tap(button);
        return (CardRecordActivity) session.run(User.nextStarted("the card record"), 2);
    }

    /** The list of tab TAB of the record, null while its page is not made. */
    private static RecyclerView rows(CardRecordActivity record, int tab) {
        // A fragment's view stays null until its page is created, which is why this can return
        // null.
        View page = record.fragments.get(tab).getView();
        return page == null ? null : page.findViewById(R.id.rv);
    }

    /** The face of the card in row POSITION of tab TAB (row 0 is the tab's header); null while that row doesn't show. */
    private static ItemCollectCardRecordOpenBinding face(CardRecordActivity record, int tab, int position) {
        RecyclerView list = rows(record, tab);
        if (list == null || list.getAdapter() == null || position >= list.getAdapter().getItemCount()) return null;
        // The scroll is followed by a measure and layout at the list's current size, so the row's
        // view holder exists at once without waiting for a frame.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // This gives null for a row that is missing, hidden or has no data binding.
        if (row == null || !row.itemView.isShown() || DataBindingUtil.getBinding(row.itemView) == null) return null;
        // mboundView2 is the open card's face, bound inside the record row.
        return DataBindingUtil.<ItemCollectCardRecordLayoutBindingImpl>getBinding(row.itemView).mboundView2;
    }
}
