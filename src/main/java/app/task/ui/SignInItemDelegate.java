/*
 * Binds one cell of a sign-in day grid: item s is the gold amount and position i is day i+1. The
 * cell shows a card icon when response.signInNew has an entry for that day. Positions below
 * response.continuousCumulateDays use grey colours and icons, and positions from there on use
 * gold-coloured ones.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.SignInListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class SignInItemDelegate implements ItemViewDelegate<String> {
    public Context context;
    public List<String> days;
    /**
     * This may be null; then no card icon is shown, and the text colours and state icon are left
     * as the recycled view had them.
     */
    public SignInListResponse response;

    public SignInItemDelegate(Context context, List<String> days, SignInListResponse resp) {
        this.context = context;
        this.days = days;
        this.response = resp;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sign_in_layout;
    }

    @Override
    public void convert(ViewHolder viewHolder, String s, int i) {
        RelativeLayout rl_signin_bg = viewHolder.getView(R.id.rl_signin_bg);
        TextView tv_item_gold = viewHolder.getView(R.id.tv_item_gold);
        ImageView iv_item_state = viewHolder.getView(R.id.iv_item_state);
        ImageView iv_card_sign = viewHolder.getView(R.id.iv_card_sign);
        TextView tv_item_day = viewHolder.getView(R.id.tv_item_day);
        boolean isType = false;
        SignInListResponse.Type selType = null;
        if(response != null && response.signInNew != null) {
            for(SignInListResponse.Type tmp : response.signInNew) {
                // Positions are zero-based and days are one-based, so position 0 matches the entry
                // with day 1; the first match wins.
                if(i+1 == tmp.day) {
                    selType = tmp;
                    isType = true;
                    break;
                }
            }
            if(isType) {
                iv_card_sign.setVisibility(View.VISIBLE);
            } else {
                iv_card_sign.setVisibility(View.GONE);
            }
        } else {
            iv_card_sign.setVisibility(View.GONE);
        }
        // For example, s "50" is shown as "+50".
        tv_item_gold.setText("+" + s);
        tv_item_day.setText(context.getString(R.string.day, "" + (i + 1)));
        if(response != null) {
            // Example: a continuousCumulateDays of 3 greys positions 0 to 2 (days 1 to 3), and
            // position 3 (day 4) gets the gold colours.
            if (i < response.continuousCumulateDays) {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorDCDCDC));
                tv_item_day.setTextColor(ContextCompat.getColor(context, R.color.colorCFCFCF));
                iv_item_state.setImageResource(R.drawable.icon_putgrey);
                // selType is non-null whenever isType is true, because the loop sets both
                // together.
                if(isType) {
                    // Only "chips", "treasure" and "card" set an image; any other type string
                    // leaves the card image unchanged.
                    switch (selType.type) {
                        case "chips":
                            iv_card_sign.setImageResource(R.drawable.icon_chips_grey);
                            break;
                        case "treasure":
                            iv_card_sign.setImageResource(R.drawable.icon_chest_grey);
                            break;
                        case "card":
                            iv_card_sign.setImageResource(R.drawable.icon_card_sign_gray);
                            break;
                    }
                }
            } else {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorFCAC00));
                tv_item_day.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                iv_item_state.setImageResource(R.drawable.icon_gold);
                if(isType) {
                    switch (selType.type) {
                        case "chips":
                            iv_card_sign.setImageResource(R.drawable.icon_chips);
                            break;
                        case "treasure":
                            iv_card_sign.setImageResource(R.drawable.icon_chest);
                            break;
                        case "card":
                            iv_card_sign.setImageResource(R.drawable.icon_card_sign_purple);
                            break;
                    }
                }
            }
        }

    }

    @Override
    public boolean isForViewType(String s, int i) {
        return true;
    }
}
