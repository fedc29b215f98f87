/*
 * Looks up the shared title bar views in an activity's current layout and keeps the left image,
 * the left and right texts and the title in fields for callers to set.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.lite.R;

public class TitleBar {
    public Activity activity;
    public ImageView leftImage;
    public TextView rightText;
    public TextView leftText;
    public TextView title;

    public TitleBar(Activity activity) {
        this.activity = activity;
        // The activity must already have its content view set; an ID absent from that layout
        // yields null, and a view of another type under the same ID throws ClassCastException.
        this.leftImage = (ImageView) activity.findViewById(R.id.title_iv_left_image);
        ImageView left_red_point = (ImageView) activity.findViewById(R.id.iv_title_left_red_point);
        ImageView right_image = (ImageView) activity.findViewById(R.id.title_iv_right_image);
        ImageView title_logo = (ImageView) activity.findViewById(R.id.title_iv_title);
        this.leftText = (TextView) activity.findViewById(R.id.title_tv_left_text);
        this.rightText = (TextView) activity.findViewById(R.id.title_tv_right_text);
        // The fields are assigned only here, so they refer to the views of the layout present at
        // construction.
        this.title = (TextView) activity.findViewById(R.id.title_tv_title);
        LinearLayout whiteBgLayout = (LinearLayout) activity.findViewById(R.id.uiComp_title_bar_white_bg_Relative_Layout);
        ImageView whiteBgTvMessage = (ImageView) activity.findViewById(R.id.uiComp_title_bar_white_bg_iv_message);
        TextView whiteBgTvReview = (TextView) activity.findViewById(R.id.uiComp_title_bar_white_bg_tv_review);
        RelativeLayout titleBar = (RelativeLayout) activity.findViewById(R.id.title_rl_container);
        View line = activity.findViewById(R.id.bottom_line);
    }
}
