/*
 * Binds UserCard entries into the tiles of the five-column grid that EvlaTorTaskAdapter builds for
 * a composed word. Type 0 hides a tile. Type 1 shows the tile with its word and an
 * ItemClickListener, plus a cover that Glide center-crops and rounds by dp_1, with the default
 * book image shown while loading or on error. The parent adapter is held for the context used to
 * resolve that corner radius.
 */
package com.jalvilia.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.UserCard;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.listeners.ItemClickListener;

/**
 * Description: book small cards adapter
 */
public class SmallCardAdapter extends CommonAdapter {

    public final EvlaTorTaskAdapter taskAdapter;

    public SmallCardAdapter(EvlaTorTaskAdapter taskAdapter, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.taskAdapter = taskAdapter;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        UserCard userCard = (UserCard) o;
        // Any other card type leaves the holder untouched.
        if (userCard.getCardType() == 0) {
            holder.setVisible(R.id.rl_collect_card_small_layout, false);
        } else if (userCard.getCardType() == 1) {
            holder.setVisible(R.id.rl_collect_card_small_layout, true);
            holder.setText(R.id.tv_word, userCard.getCardName());
            holder.getView(R.id.rl_collect_card_small_layout).setOnClickListener(new ItemClickListener(this, userCard, 0));
            Glide.with(mContext)
                    .load(userCard.getItemImage())
                    .transform(new CenterCrop(),
                            new RoundedCorners(
                                    taskAdapter.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1)))
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into((ImageView) holder.getView(R.id.iv_book_cover));
        }
    }
}
