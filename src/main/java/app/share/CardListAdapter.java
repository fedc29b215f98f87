/*
 * Binds user cards into a RecyclerView list for a composed-card dialog. Cards of type 0 have their
 * small card layout hidden. Type 1 shows it with the card name, a click listener and the item's
 * cover loaded through Glide with center crop and rounded corners. Any other type leaves the row
 * untouched, so a recycled row keeps whatever an earlier bind set.
 */
package app.share;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.UserCard;
import com.belsavan.ad.utils.ScreenUtils;
import com.jalvilia.widget.dialog.ComposedCardDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.listeners.NovelClickListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CardListAdapter extends CommonAdapter<UserCard> {
    public final ComposedCardDialog dialog;

    public CardListAdapter(ComposedCardDialog composedCardDialog, Context context, int layoutId, List<UserCard> datas) {
        super(context, layoutId, datas);
        this.dialog = composedCardDialog;
    }

    @Override
    public void convert(ViewHolder holder, UserCard card, int position) {
        // Type 0 hides the row's card layout; only type 1 fills it.
        if (card.getCardType() != 0) {
            if (card.getCardType() == 1) {
                holder.setVisible(R.id.rl_collect_card_small_layout, true);
                holder.setText(R.id.tv_word, card.getCardName());
                // A new listener is built on each bind, so a click always carries the card bound
                // to this row.
                NovelClickListener listener = new NovelClickListener(this, card, 2);
                holder.getView(R.id.rl_collect_card_small_layout).setOnClickListener(listener);
                // The dp_1 offset in pixels is used as the corner radius; the result rounds the
                // center-cropped cover.
                int radius = this.dialog.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1);
                int cornerRadius = radius;
                ImageView imageView = (ImageView) holder.getView(R.id.iv_book_cover);
                // The default book image shows while the cover loads and also when loading fails.
                Glide.with(mContext).load(card.getItemImage()).transform(new CenterCrop(), new RoundedCorners(cornerRadius)).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(imageView);
            }
        } else {
            holder.setVisible(R.id.rl_collect_card_small_layout, false);
        }
    }
}
