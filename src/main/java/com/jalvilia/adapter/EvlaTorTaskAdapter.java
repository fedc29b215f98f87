/*
 * Binds WordCard rows of a card-collection list, with one layout per card type registered in the
 * constructor. convert casts each holder to CardViewHolder and each item to WordCard, then
 * switches on item.cardType: the negative types are empty slots showing at most a name, 0 is a
 * two-faced card flipped by inflated animators with CardAnimStartListener and CardAnimEndListener,
 * 2 is a single opened card, and 1 is a composed word whose cards are padded and laid out in a
 * nested five-column grid through SmallCardAdapter. cameraDistance is computed once and shared by
 * every two-faced card.
 */
package com.jalvilia.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.TextJoinHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.UserCard;
import com.jalvilia.net.response.WordCard;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.listeners.BookClickListener;
import app.listeners.CardClickListener;
import app.listeners.CardFlipClickListener;
import app.listeners.CardFlipListener;
import app.listeners.MultiClickListener;
import app.listeners.NovelClickListener;

public class EvlaTorTaskAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Its assets supply the composed-word font in type 1 rows.
     */
    public Activity activity;
    public int currentIndex;
    /**
     * Camera distance in pixels for the Y-axis rotation of both card faces; a large distance keeps
     * the perspective mild during the flip.
     */
    public final float cameraDistance;

    public EvlaTorTaskAdapter(Activity activity,List<WordCard> data) {
        super(data);
        this.activity = activity;
        // Density times 16000, e.g. 48000 at a density of 3.0.
        this.cameraDistance = activity.getResources().getDisplayMetrics().density * 16000;
        // These values match the cases convert switches on; -1 and -3 share the wait-open empty
        // layout and differ only in whether the name is shown.
        addItemType(0, R.layout.item_collect_card_layout);
        addItemType(1, R.layout.item_collect_card_composed);
        addItemType(2, R.layout.item_collect_card_opne_single);
        addItemType(-1, R.layout.item_card_wait_open_empty);
        addItemType(-2, R.layout.item_card_compound_empty);
        addItemType(-3, R.layout.item_card_wait_open_empty);
    }

    /** Every row's holder is a CardViewHolder, which convert casts to. */
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull View view) {
        return new CardViewHolder(view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        // Both casts assume the data holds only WordCard objects and that holders come from
        // createBaseViewHolder; anything else throws ClassCastException.
        CardViewHolder helper = (CardViewHolder) holder;
        WordCard item = (WordCard) o;
        Context mContext = helper.itemView.getContext();

        // Read from the assets on each bind and applied to the card name in types -3, -2, 0 and 2.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/constanb.ttf");

        switch (item.cardType) {
            // Empty wait-open slot that shows the card name in the asset font.
            case -3: {
                TextView tvCardName = (TextView) helper.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) helper.findView(R.id.tv_lack_card);
                tvCardName.setTypeface(typeFace);
                tvCardName.setVisibility(View.VISIBLE);
                tvCardName.setText(item.cardName);
                break;
            }
            // Empty compound slot; the name is set in the asset font, but its visibility is left
            // as the layout defines it.
            case -2: {
                TextView tvCardName = (TextView) helper.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) helper.findView(R.id.tv_lack_card);
                tvCardName.setTypeface(typeFace);
                tvCardName.setText(item.cardName);
                break;
            }
            // Empty wait-open slot with the name hidden.
            case -1: {
                TextView tvCardName = (TextView) helper.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) helper.findView(R.id.tv_lack_card);
                tvCardName.setVisibility(View.GONE);
                break;
            }
            // Two-faced card: rl_no_open is the unopened face, rl_open the opened one, and fl_card
            // the frame that carries the flip click.
            case 0: {
                FrameLayout fl_card = helper.getView(R.id.fl_card);
                RelativeLayout rl_open = helper.getView(R.id.rl_collect_card_open);
                RelativeLayout rl_no_open = helper.getView(R.id.rl_collect_card_no_open);

                TextView tvOriginalInfo = (TextView) helper.findView(R.id.tv_original_info);
                // Origin line: for cardMode "gift" it shows the giver's name, cut to ten
                // characters plus "..." when longer, so a 12-character name shows its first 10 and
                // "...". For any other non-empty mode it shows the app name, and an empty or null
                // mode clears the text. giftTime is passed to TextJoinHelper alongside.
                if (!TextUtils.isEmpty(item.cardMode)) {
                    if (item.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(item.giftUserName)) {
                            if (item.giftUserName.length() > 10) {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName.substring(0, 10) + "...")), item.giftTime, tvOriginalInfo);
                            } else {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvOriginalInfo);
                            }
                        } else {
                            TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvOriginalInfo);
                        }
                    } else {
                        TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, mContext.getString(com.bytedance.R.string.app_name))), item.giftTime, tvOriginalInfo);
                    }
                } else {
                    tvOriginalInfo.setText("");
                }

                ImageView ivBookImg = helper.findView(R.id.iv_card_book_img);
                // With no image URL the drawable is cleared, so a recycled view does not keep the
                // previous row's cover; otherwise the image is center-cropped and rounded by dp_2.
                if (!TextUtils.isEmpty(item.itemImage)) {
                    Glide.with(mContext)
                            .load(item.itemImage)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(
                                            mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2)))
                            .into(ivBookImg);
                } else {
                    ivBookImg.setImageDrawable(null);
                }
                ivBookImg.setOnClickListener(new BookClickListener(item, mContext, 0));

                TextView tvCardName = (TextView) helper.findView(R.id.tv_open_card_name);
                tvCardName.setTypeface(typeFace);
                tvCardName.setText(TextUtils.isEmpty(item.cardName) ? "" : item.cardName);

                TextView tvGiftName = (TextView) helper.findView(R.id.tv_gift_name);
                // Same origin text as tv_original_info, written again to tv_gift_name.
                if (!TextUtils.isEmpty(item.cardMode)) {
                    if (item.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(item.giftUserName)) {
                            if (item.giftUserName.length() > 10) {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName.substring(0, 10) + "...")), item.giftTime, tvGiftName);
                            } else {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvGiftName);
                            }
                        } else {
                            TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvGiftName);
                        }
                    } else {
                        TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, mContext.getString(com.bytedance.R.string.app_name))), item.giftTime, tvGiftName);
                    }
                } else {
                    tvGiftName.setText("");
                }

                TextView tvCardNum = (TextView) helper.findView(R.id.tv_card_num);
                // Empty codes are written as "" so that recycled text is cleared.
                tvCardNum.setText(!TextUtils.isEmpty(item.cardCode) ? item.cardCode : "");

                RelativeLayout rl_present = helper.findView(R.id.rl_present);
                rl_present.setOnClickListener(new CardClickListener(this, item, 0));

                // Undo what an earlier flip may have left on a recycled view: no Y rotation and
                // both faces fully opaque.
                rl_no_open.setRotationY(0);
                rl_no_open.setAlpha(1f);
                rl_open.setAlpha(1f);
                // mIsShowBack chooses the face: true shows only the opened face, false only the
                // unopened one.
                if (item.mIsShowBack) {
                    rl_no_open.setVisibility(View.GONE);
                    rl_open.setVisibility(View.VISIBLE);
                } else {
                    rl_no_open.setVisibility(View.VISIBLE);
                    rl_open.setVisibility(View.GONE);
                }
                // Both faces share one camera distance so their rotations use the same
                // perspective.
                rl_open.setCameraDistance(cameraDistance);
                rl_no_open.setCameraDistance(cameraDistance);
                // A new animator pair is inflated on each bind, so every bound card owns its own;
                // the casts need both resources to be animator sets.
                AnimatorSet noOpenAnim = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_right_out);

                AnimatorSet openAnim = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_left_in);

                // The start listener on the outgoing animation shows the opened face and locks the
                // frame; the end listener on the incoming animation hides the unopened face and
                // unlocks it.
                noOpenAnim.addListener(new CardAnimStartListener(this, rl_open, fl_card));
                openAnim.addListener(new CardAnimEndListener(this, rl_no_open, fl_card));

                // The frame click and the open-all button receive the same animator pair and
                // faces.
                fl_card.setOnClickListener(new CardFlipClickListener(this,item,helper,noOpenAnim,rl_no_open,openAnim,rl_open,mContext));

                Button btnOpenAll = (Button) helper.findView(R.id.bt_open_all);
                btnOpenAll.setOnClickListener(new CardFlipListener(item,noOpenAnim,rl_no_open,openAnim,rl_open,0));
                break;
            }
            // Single opened card without a flip: the cover, name, origin and code are bound as in
            // type 0, but the cover goes to NovelClickListener and the present area to
            // MultiClickListener.
            case 2: {
                ImageView ivBookImg = (ImageView) helper.findView(R.id.iv_card_book_img);
                if (!TextUtils.isEmpty(item.itemImage)) {
                    Glide.with(mContext)
                            .load(item.itemImage)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(
                                            mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2))
                            )
                            .into(ivBookImg);
                } else {
                    ivBookImg.setImageDrawable(null);
                }
                ivBookImg.setOnClickListener(new NovelClickListener(item,mContext,0));
                TextView tvCardName = (TextView) helper.findView(R.id.tv_open_card_name);
                tvCardName.setTypeface(typeFace);
                tvCardName.setText(TextUtils.isEmpty(item.cardName) ? "" : item.cardName);

                TextView tvGiftName = (TextView) helper.findView(R.id.tv_gift_name);
                if (!TextUtils.isEmpty(item.cardMode)) {
                    if (item.cardMode.equals("gift")) {
                        if (!TextUtils.isEmpty(item.giftUserName)) {
                            if (item.giftUserName.length() > 10) {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName.substring(0, 10) + "...")), item.giftTime, tvGiftName);
                            } else {
                                TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvGiftName);
                            }
                        } else {
                            TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, item.giftUserName)), item.giftTime, tvGiftName);
                        }
                    } else {
                        TextJoinHelper.appendAndShow(new StringBuilder().append(mContext.getString(R.string.someone_present, mContext.getString(com.bytedance.R.string.app_name))), item.giftTime, tvGiftName);
                    }
                } else {
                    tvGiftName.setText("");
                }

                TextView tvCardNum = (TextView) helper.findView(R.id.tv_card_num);
                tvCardNum.setText(!TextUtils.isEmpty(item.cardCode) ? item.cardCode : "");

                RelativeLayout rl_present = helper.findView(R.id.rl_present);
                rl_present.setOnClickListener(new MultiClickListener(this, item, 0));
                break;
            }
            // Composed word: the name is shown with every # replaced by a space, e.g. "GOOD#LUCK"
            // shows "GOOD LUCK", in a second asset font read on each bind.
            case 1: {
                TextView tvComposeWords = helper.findView(R.id.tv_compose_words);
                TextView tvCardId = helper.findView(R.id.tv_card_id);
                RecyclerView rvWords = helper.findView(R.id.rv_words);

                List<UserCard> cards = new ArrayList<>();

                Typeface composeWordFont = Typeface.createFromAsset(activity.getAssets(), "fonts/klavikabold.ttf");
                tvComposeWords.setTypeface(composeWordFont);
                if (!TextUtils.isEmpty(item.cardName)) {
                    String cardName;
                    try {
                        cardName = item.cardName.replaceAll("#", " ");
                    } catch (Exception e) {
                        cardName = item.cardName;
                    }
                    tvComposeWords.setText(cardName);
                } else {
                    tvComposeWords.setText("");
                }
                tvCardId.setText(item.cardCode);

                // pad every word's cards up to a multiple of five (one grid row)
                for (List<UserCard> userCardList : item.userCardList) {
                    // A list longer than five gains 5 - size % 5 blank UserCards, e.g. 7 gains 3
                    // to reach 10. A shorter list is filled to exactly five, e.g. 2 gains 3 and an
                    // empty list gets 5, while exactly five is left alone. Blanks are added to
                    // item.userCardList itself, so a later bind adds none because every size is
                    // then a multiple of five.
                    if (userCardList.size() > 5) {
                        int lack = userCardList.size() % 5;
                        if (lack != 0) {
                            for (int i = 0; i < 5 - lack; i++) {
                                userCardList.add(new UserCard());
                            }
                        }
                    } else if (userCardList.size() < 5) {
                        int size = userCardList.size();
                        for (int i = 0; i < 5 - size; i++) {
                            userCardList.add(new UserCard());
                        }
                    }
                }
                // Flatten the padded lists in order into cards, stopping at 25, which is five full
                // grid rows. The inner break ends the current list and the outer one skips the
                // rest; e.g. lists of 10, 10 and 10 give all of the first two and 5 of the third.
                for (List<UserCard> userCardList : item.userCardList) {
                    for (UserCard userCard : userCardList) {
                        cards.add(userCard);

                        if (cards.size() >= 25){
                            break;
                        }
                    }
                    if (cards.size() >= 25){
                        break;
                    }
                }

                // A new nested adapter and layout manager are set on each bind. With five columns
                // and every list padded to a multiple of five, each word's cards start on a fresh
                // grid row.
                SmallCardAdapter smallCardAdapter = new SmallCardAdapter(this,getContext(), R.layout.item_collect_card_small_word_compound, cards);
                rvWords.setLayoutManager(new GridLayoutManager(mContext, 5));
                rvWords.setAdapter(smallCardAdapter);

                break;
            }
            // Any other card type binds nothing.
            default: {
                break;
            }
        }
    }

    /**
     * Holder that also looks up an optional overlay view; it stays null when the row's layout has
     * no R.id.overlay.
     */
    public static class CardViewHolder extends BaseViewHolder {
        public View overlayView;

        public CardViewHolder(View view) {
            super(view);
            overlayView = view.findViewById(R.id.overlay);
        }

        /**
         * Does nothing when there is no overlay, so it can be called on any row type.
         */
        public void setOverlayColor(@ColorInt int color) {
            //设置覆盖布局颜色
            if (null == overlayView) {
                return;
            }
            overlayView.setBackgroundColor(color);
        }
    }
}
