/*
 * Binds CardPackage entries as selectable tiles with a single item type, 0. convert first resets
 * the two mask layers, the helper texts and the image frame background so a recycled tile carries
 * nothing over. It then highlights the tile at selectedPosition and fills the count badge. The
 * package's cardType picks the label, its color and the image: to be opened, compound, or a named
 * package whose image comes from a URL or falls back to bg_abc_package.
 */
package com.jalvilia.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.support.v4.media.StringBuilderFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.CountAllTaskCardResp;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WordPackageTaskAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Adapter position of the highlighted tile; as an int field it starts at 0, so the first tile
     * is highlighted until it is set. convert reads it only when a row is bound, so a change shows
     * only on rows that are bound again.
     */
    public int selectedPosition;

    /**
     * 带item类型的多列表adapter
     * @param data the data to be displayed in the RecyclerView
     */
    public WordPackageTaskAdapter(List data) {
        super(data);
        // Only type 0 has a layout, and convert binds nothing for other types.
        addItemType(0,R.layout.item_card_type_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, Object o) {
        CountAllTaskCardResp.CardPackage cardPackage = (CountAllTaskCardResp.CardPackage) o;
        Context context = viewHolder.itemView.getContext();
        switch (cardPackage.getItemType()){
            case 0:
                RelativeLayout rlCardTypeLayout = viewHolder.getView(R.id.rl_my_card);
                RelativeLayout rlCardMask = viewHolder.getView(R.id.rl_mask);
                RelativeLayout rlCardAbc = viewHolder.getView(R.id.rl_mask_abc);
                rlCardMask.setVisibility(View.GONE);
                rlCardAbc.setVisibility(View.GONE);
                // getAdapterPosition returns -1 while the position is unknown, which never matches
                // a selectedPosition of 0 or more.
                if (selectedPosition == viewHolder.getAdapterPosition()) {
                    rlCardTypeLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_card_select));
                } else {
                    rlCardTypeLayout.setBackground(null);
                }

                TextView tvCardTypeName = (TextView) viewHolder.getView(R.id.tv_card_type);
                TextView tvCardClickText = (TextView) viewHolder.getView(R.id.tv_click_open);
                tvCardClickText.setText("");
                TextView tvCardPackName = (TextView) viewHolder.getView(R.id.tv_abc_pack);
                tvCardPackName.setText("");
                TextView tvCardCountNum = (TextView) viewHolder.getView(R.id.tv_package_count);
                // Badge: hidden for a count of 0 or less, the number itself for 1 to 99, and "+99"
                // from 100 up, e.g. 42 shows "42" and 150 shows "+99".
                if (cardPackage.count > 0) {
                    if (cardPackage.count > 99) {
                        tvCardCountNum.setText("+99");
                    } else {
                        tvCardCountNum.setText(StringBuilderFactory.startingWith("").append(cardPackage.count).toString());
                    }
                    tvCardCountNum.setVisibility(View.VISIBLE);
                } else {
                    tvCardCountNum.setText("");
                    tvCardCountNum.setVisibility(View.GONE);
                }
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_package_img);

                RelativeLayout rlImage = viewHolder.getView(R.id.rl_my_card_book_img);
                // Cleared here and set again only for a named package with an image.
                rlImage.setBackground(null);
                // Only case 0 writes tv_click_open; the others keep the empty text set above.
                // Other cardType values set neither label nor image.
                switch (cardPackage.cardType) {
                    case 0:
                        tvCardTypeName.setText(R.string.to_be_opened);
                        tvCardTypeName.setTextColor(ContextCompat.getColor(context,R.color.colorFECDFF));
                        tvCardClickText.setText(R.string.click_to_open);
                        imageView.setImageResource(R.drawable.bg_no_open_package);
                        break;
                    case 1:
                        tvCardTypeName.setTextColor(ContextCompat.getColor(context,R.color.colorFFBC6C));
                        tvCardTypeName.setText(R.string.compound_card);
                        imageView.setImageResource(R.drawable.bg_compound_package);
                        break;
                    // Named package: its name fills the label and tv_abc_pack. With an image URL,
                    // the frame gets the selected-image background and rl_mask shows over the
                    // loaded image, with bg_abc_package standing in while it loads. Without one,
                    // bg_abc_package is shown directly along with rl_mask_abc.
                    case 2:
                        tvCardTypeName.setText(cardPackage.cardName);
                        tvCardPackName.setText(cardPackage.cardName);
                        if (!TextUtils.isEmpty(cardPackage.itemImage)) {
                            rlImage.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_card_img_select));
                            Glide.with(context)
                                    .load(cardPackage.itemImage)
                                    .placeholder(R.drawable.bg_abc_package)
                                    .transform(new CenterCrop(),
                                            new RoundedCorners(
                                                    context.getResources().getDimensionPixelOffset(R.dimen.dp_2)))
                                    .into(imageView);
                            tvCardTypeName.setTextColor(ContextCompat.getColor(context,R.color.colorFED7FF));
                            rlCardMask.setVisibility(View.VISIBLE);
                            rlCardAbc.setVisibility(View.GONE);
                        } else {
                            //默认是abc
                            imageView.setImageResource(R.drawable.bg_abc_package);
                            tvCardTypeName.setTextColor(ContextCompat.getColor(context,R.color.color614D6F));
                            rlCardMask.setVisibility(View.GONE);
                            rlCardAbc.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }
}
