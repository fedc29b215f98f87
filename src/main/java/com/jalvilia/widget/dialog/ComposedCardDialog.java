/*
 * Presents the result of combining cards: a gradient title, the combined name and card code in a
 * bundled bold font, and a five-column grid of at most 25 cards taken row by row from the
 * response. onCreate builds the view, swaps a shared static shadow color that onDismiss restores,
 * and closes the popup unless the response type is "success". On dismissal it posts an event to a
 * named registry channel unless suppressDismissEvent is set.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.UserCard;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.author.follow.ActionClickListener;
import app.author.follow.ActionClickListener2;
import app.share.CardListAdapter;
import app.registry.NamedRegistry;
import textspan.GradientColorSpan;
import theme.ColorPalette;

public class ComposedCardDialog extends CenterPopupView {

    public static final int DEFAULT_CODE = 0;
    public TextView titleView;
    public TextView composeWordsView;
    public TextView cardIdView;
    public TextView lookButton;
    public RecyclerView cardRecycler;
    public CommonAdapter wordAdapter;
    public ImageView closeButton;
    public Activity activity;
    public SynthesisCardResp resp;
    /**
     * When true, onDismiss still restores the shadow color but posts no dismiss event.
     */
    public boolean  suppressDismissEvent = false;
    /**
     * The adapter reads this flattened card list. It is filled after the adapter is created, and
     * notifyDataSetChanged() then refreshes the grid.
     */
    public List<UserCard> cards = new ArrayList<>();


    public ComposedCardDialog(@NonNull Activity activity, SynthesisCardResp resp) {
        super(activity);
        this.activity = activity;
        this.resp = resp;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_compose_success;
    }

    @Override
    public void onCreate() {
        // Sets a shared static color to #E6000000 while this dialog is up. onDismiss restores
        // #9F000000, so the two assignments must stay paired.
        ColorPalette.shadowColor = Color.parseColor("#E6000000");
        titleView = findViewById(R.id.tv_title);
        composeWordsView = findViewById(R.id.tv_compose_words);
        cardIdView = findViewById(R.id.tv_card_id);
        lookButton = findViewById(R.id.tv_look);
        cardRecycler = findViewById(R.id.rv_words);
        closeButton = findViewById(R.id.redpacket_close);
        GradientColorSpan wowndeitulugon = new GradientColorSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder sp = new SpannableStringBuilder(activity.getString(R.string.compound_successful));
        // The gradient span covers the whole localized title, from index 0 to its length.
        sp.setSpan(wowndeitulugon, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(sp);

        wordAdapter = new CardListAdapter(this, getContext(), R.layout.item_collect_card_small_word, cards);

        cardRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        cardRecycler.setAdapter(wordAdapter);



        closeButton.setOnClickListener(new ActionClickListener(this, 7));

        lookButton.setOnClickListener(new ActionClickListener2(this, 7));


        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/klavikabold.ttf");


        composeWordsView.setTypeface(typeFace);
        composeWordsView.setText(resp.concatCardName);
        cardIdView.setText(resp.cardCode);



        // pad each row with empty cards to a multiple of five
        for (List<UserCard> ucs : resp.userCardList) {
            // A row longer than five gets blank cards up to the next multiple of five. For 7
            // cards, 7 % 5 = 2 and (5 - 2) % 5 = 3 are added, making 10. For 10 cards, (5 - 0) % 5
            // = 0 are added, so the outer % 5 stops a full row from gaining five blanks. The
            // padding is added in place to the response's own lists.
            if (ucs.size() > 5) {
                int yu = ucs.size() % 5;
                for (int i = 0; i < (5 - yu) % 5; i++) {
                    ucs.add(new UserCard());
                }
            } else if (ucs.size() < 5) {
                // A shorter row is filled to exactly five cards, so an empty row becomes five
                // blank cards.
                int hasSize = ucs.size();
                for (int i = 0; i < 5 - hasSize; i++) {
                    ucs.add(new UserCard());
                }
            }
        }

        // The 25 cap is five grid rows of five. break leaves only the inner loop, so the outer
        // loop checks the cap again before the next row.
        for (List<UserCard> ucs : resp.userCardList) {
            if (cards.size() >= 25) {
                break;
            }
            for (UserCard uc : ucs) {
                cards.add(uc);
                if (cards.size() >= 25) {
                    break;
                }
            }
        }
        wordAdapter.notifyDataSetChanged();
        // The grid is filled before this check, so a non-success response is built and then closed
        // at once. Calling equals on the literal also handles a null type.
        if(resp == null || !"success".equals(resp.type)){
            dismiss();
        }

    }


    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void onDismiss() {
        // This runs before the suppress check, so every dismissal restores the shared color.
        ColorPalette.shadowColor = Color.parseColor("#9F000000");
        if(suppressDismissEvent) return;
        int data = 0;
        // The payload is always 0, so subscribers learn only that the dialog closed.
        NamedRegistry.getOrCreateAny(LiveDataConst.ComposedCardDialogDismiss.name()).post(data);

    }

    @Override
    public void onShow() {


    }
}
