/*
 * Custom layout that inflates view_ad_video into itself, keeps its child views in public fields
 * and restyles them for day or night reading. The constructor finds the views and gives the watch
 * text an AdVideoClickListener that holds this view. setData then sets the info text, picks
 * drawables and text colors by ReadThemeStyles.isDayStyle(), and ends by painting the ad layout
 * with the current paper color. setData depends on the views found in the constructor, so it only
 * works after construction.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.lite.R;

import app.page.callback.AdVideoClickListener;
import app.reader.ui.ReadThemeStyles;

public class AdVideoView extends RelativeLayout {

    public RelativeLayout adLayout;
    public RelativeLayout containerLayout;
    public TextView infoText;
    public ImageView cover2Image;
    public TextView watchAdText;

    public ImageView coverImage;
    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view passed as root, the layout is attached here and this view is returned, so
        // each findViewById below searches the newly added children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video, this);
        infoText = rootView.findViewById(R.id.tv_info);
        cover2Image = rootView.findViewById(R.id.iv_cover2);
        adLayout = rootView.findViewById(R.id.rl_ad);

        watchAdText =rootView.findViewById(R.id.tv_watch_ad_video);
        // The listener receives this whole view, whose child views are reachable through its
        // public fields.
        watchAdText.setOnClickListener(new AdVideoClickListener(this));
        coverImage = rootView.findViewById(R.id.iv_cover);
        containerLayout = rootView.findViewById(R.id.rl_container);
    }


    public void setData(String info) {
        // Any exception while styling, such as a bad color string or a view missing from the
        // layout, is printed and swallowed, leaving the view partly styled.
        try {
            infoText.setText(info);
            if (ReadThemeStyles.isDayStyle()) {
                containerLayout.setBackgroundResource(R.drawable.bg_video_day);
                coverImage.setImageResource(R.drawable.bg_get_card_video);
                watchAdText.setBackgroundResource(R.drawable.bg_watch_video);
                watchAdText.setTextColor(Color.parseColor("#ffffff"));
                cover2Image.setVisibility(GONE);
                infoText.setTextColor(Color.parseColor("#ff563605"));
            } else {
                containerLayout.setBackgroundResource(R.drawable.bg_video_night);
                coverImage.setBackgroundResource(R.drawable.bg_get_card_video);
                watchAdText.setBackgroundResource(R.drawable.bg_watch_video_night);
                watchAdText.setTextColor(Color.parseColor("#B0B0B0"));
                // The second cover image is shown only in night style and hidden in day style.
                cover2Image.setVisibility(VISIBLE);
                infoText.setTextColor(Color.parseColor("#999999"));
            }
            // Applied after either branch, so the ad area follows the reading paper color in both
            // styles.
            adLayout.setBackgroundColor(ReadThemeStyles.getPaperColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
