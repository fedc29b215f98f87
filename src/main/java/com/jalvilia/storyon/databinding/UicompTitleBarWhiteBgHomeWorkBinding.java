/*
 * Inflates and binds the uicomp_title_bar_white_bg_home_work layout. inflate loads the layout and
 * delegates to bind. bind checks ten required children in a fixed order, casts the root to
 * RelativeLayout and keeps five views as fields: the root, three title images and the title text.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class UicompTitleBarWhiteBgHomeWorkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds the ImageView found under R.id.title_iv_right_image.
     */
    @NonNull
    public final ImageView titleIvRightImage;
    /**
     * Holds the ImageView found under R.id.title_iv_title.
     */
    @NonNull
    public final ImageView titleIvTitle;
    @NonNull
    public final TextView titleTvTitle;
    @NonNull
    public final ImageView titleIvLeftImage;

    /**
     * Arguments follow bind's lookup order. The first three ImageViews map to titleIvLeftImage,
     * titleIvRightImage and titleIvTitle, and the fourth textView argument (title_tv_title) maps
     * to titleTvTitle. The remaining arguments, including the second RelativeLayout, are received
     * without being stored.
     */
    public UicompTitleBarWhiteBgHomeWorkBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2, @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.titleIvLeftImage = imageView;
        this.titleIvRightImage = imageView2;
        this.titleIvTitle = imageView3;
        this.titleTvTitle = textView4;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding bind(@NonNull View view) {
        // The order is title_iv_left_image, title_iv_right_image, title_iv_title,
        // title_ll_right_countdown, then the root cast, then title_tv_left_text through
        // tv_redpoint. i names the first missing ID.
        int i = R.id.title_iv_left_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_left_image);
        if (imageView != null) {
            i = R.id.title_iv_right_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_right_image);
            if (imageView2 != null) {
                i = R.id.title_iv_title;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_title);
                if (imageView3 != null) {
                    i = R.id.title_ll_right_countdown;
                    // Here title_ll_right_countdown is cast to LinearLayout. The binding for
                    // uicomp_title_bar_white_bg_home casts the same ID to RelativeLayout, so each
                    // layout file must declare the matching type.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_ll_right_countdown);
                    if (linearLayout != null) {
                        // The root cast follows four successful lookups. Any earlier missing view
                        // is reported before the root type is checked.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        i = R.id.title_tv_left_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_left_text);
                        if (textView != null) {
                            i = R.id.title_tv_right_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_right_text);
                            if (textView2 != null) {
                                i = R.id.title_tv_right_text_count_down;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_right_text_count_down);
                                if (textView3 != null) {
                                    i = R.id.title_tv_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_title);
                                    if (textView4 != null) {
                                        i = R.id.titlt_ll_right;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titlt_ll_right);
                                        if (linearLayout2 != null) {
                                            i = R.id.tv_redpoint;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_redpoint);
                                            if (textView5 != null) {
                                                // The root RelativeLayout is passed as both the
                                                // first and sixth arguments.
                                                return new UicompTitleBarWhiteBgHomeWorkBinding(relativeLayout, imageView, imageView2, imageView3, linearLayout, relativeLayout, textView, textView2, textView3, textView4, linearLayout2, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It reports the resource name of the ID left in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.uicomp_title_bar_white_bg_home_work, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
