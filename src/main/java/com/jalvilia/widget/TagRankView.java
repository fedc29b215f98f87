/*
 * Shows article tags as chips in a flow layout: setData copies the list into tags and installs a
 * new adapter that styles each chip from its tag. Display style 1 gives a filled chip with white
 * text; any other style gives a white chip outlined and lettered in the tag colour.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.ArticleTag;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagRankView extends RelativeLayout {


    public List<ArticleTag> tags;
    public TagFlowLayout tagFlowLayout;

    public TagRankView(Context context, AttributeSet attribute) {
        super(context, attribute);
        tags = new ArrayList<>();
        // Because a root is given, view_tag is attached to this view and this view is returned, so
        // the lookup searches the inflated children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        tagFlowLayout = v.findViewById(R.id.tag_flowLayout);
    }


    public void setData(List<ArticleTag> tags) {
        try {
            // A null or empty argument becomes a fresh empty list, so the adapter never receives
            // null and the old chips are cleared.
            if (CollectionUtils.isEmpty(tags)) {
                tags = new ArrayList<>();
            }
            this.tags.clear();
            this.tags.addAll(tags);
            // The adapter wraps the argument list, not the copy in tags, so later edits to tags do
            // not reach it.
            tagFlowLayout.setAdapter(new TagAdapter(tags) {
                @Override
                public View getView(FlowLayout helper, int position, Object o) {
                    ArticleTag item = (ArticleTag) o;
                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.view_tv2, tagFlowLayout, false);
                    TextView tv_tag = tagView.findViewById(R.id.tv_tag);
                    tv_tag.setText(item.getLabelName());
                    try {
                        GradientDrawable gd = new GradientDrawable();
                        gd.setCornerRadius(ScreenUtils.dip2px(getContext(), 2.0F));
                        if (item.getDisplayStyle() == 1) {
                            // Color.parseColor throws on a null or malformed colour; the catch
                            // then leaves the chip with its text but without this styling.
                            gd.setStroke(1, Color.parseColor(item.getLabalColor()));
                            gd.setColor(Color.parseColor(item.getLabalColor()));
                            tv_tag.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            gd.setStroke(1, Color.parseColor(item.getLabalColor()));
                            gd.setColor(Color.parseColor("#ffffff"));
                            tv_tag.setTextColor(Color.parseColor(item.getLabalColor()));
                        }
                        tv_tag.setBackgroundDrawable(gd);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return tv_tag;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
