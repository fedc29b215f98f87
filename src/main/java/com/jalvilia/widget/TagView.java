/*
 * Shows a list of ArticleTag items as styled labels inside a TagFlowLayout that the constructor
 * inflates from view_tag into this view. setData keeps its own copy of the list in tags and
 * installs a fresh adapter. The adapter builds each label from view_tv2 and gives it a rounded
 * background bordered in the tag's colour. When the display style is 1, the label is filled with
 * that colour and has white text; any other style gives a white fill with text in the tag's
 * colour. Exceptions are printed rather than thrown, so a bad tag does not break the list.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    public List<ArticleTag> tags = new ArrayList<>();
    public TagFlowLayout tagFlowLayout;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout to this view, and tagFlowLayout must be
        // set before setData is called.
        tagFlowLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this).findViewById(R.id.tag_flowLayout);
    }

    public void setData(List<ArticleTag> data) {
        try {
            // A null or empty list becomes an empty one, so the flow layout is cleared instead of
            // failing.
            if (CollectionUtils.isEmpty(data)) {
                data = new ArrayList<>();
            }
            tags.clear();
            tags.addAll(data);
            // The adapter gets data itself, while tags holds a separate copy made just above.
            tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter(data) {

                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, Object o) {
                    ArticleTag tag = (ArticleTag) o;
                    // attachToRoot is false because the flow layout adds the returned view itself.
                    View label = LayoutInflater.from(TagView.this.getContext()).inflate(R.layout.view_tv2, tagFlowLayout, false);
                    TextView tv = label.findViewById(R.id.tv_tag);
                    tv.setText(tag.getLabelName());
                    try {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(ScreenUtils.dip2px(TagView.this.getContext(), 2.0F));
                        //显示样式(1：实心，其他：空心)
                        if (tag.getDisplayStyle() == 1) {
                            // Color.parseColor throws IllegalArgumentException for an unrecognised
                            // colour string. The catch below then leaves the label with its text
                            // but without this background or text colour.
                            gradientDrawable.setStroke(1, Color.parseColor(tag.getLabalColor()));
                            gradientDrawable.setColor(Color.parseColor(tag.getLabalColor()));
                            tv.setTextColor(TagView.this.getContext().getResources().getColor(R.color.white));
                        } else {
                            gradientDrawable.setStroke(1, Color.parseColor(tag.getLabalColor()));
                            gradientDrawable.setColor(Color.parseColor("#ffffff"));
                            tv.setTextColor(Color.parseColor(tag.getLabalColor()));
                        }

                        tv.setBackgroundDrawable(gradientDrawable);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tv;
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
