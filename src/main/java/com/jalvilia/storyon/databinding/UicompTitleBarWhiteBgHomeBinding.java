/*
 * Inflates and binds the uicomp_title_bar_white_bg_home layout. inflate loads the layout and
 * passes it to bind. bind checks ten required children in a fixed order and casts the root to
 * RelativeLayout. The resulting binding exposes the root, the bottom line, both title images, the
 * countdown container and its text, and the title text as fields.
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

public final class UicompTitleBarWhiteBgHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView titleIvLeftImage;
    /**
     * Holds the view found under R.id.title_tv_right_text_count_down, which sits inside the
     * countdown container.
     */
    @NonNull
    public final TextView titleTvRightTextCountDown;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Typed RelativeLayout here: bind casts title_ll_right_countdown to RelativeLayout, so this
     * layout must declare it as one.
     */
    @NonNull
    public final RelativeLayout titleLlRightCountdown;
    /**
     * Always the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final RelativeLayout titleBarLayout;
    /**
     * Kept as a plain View, so bind accepts any view type under R.id.bottom_line.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView titleTvTitle;
    @NonNull
    public final ImageView titleIvRightImage;

    /**
     * Argument positions follow bind's lookup order. The third textView argument
     * (title_tv_right_text_count_down) becomes titleTvRightTextCountDown, and the fourth
     * (title_tv_title) becomes titleTvTitle. textView, textView2, linearLayout and textView5 are
     * received but not stored.
     */
    public UicompTitleBarWhiteBgHomeBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout, @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.bottomLine = view;
        this.titleIvLeftImage = imageView;
        this.titleIvRightImage = imageView2;
        this.titleLlRightCountdown = relativeLayout2;
        this.titleBarLayout = relativeLayout3;
        this.titleTvRightTextCountDown = textView3;
        this.titleTvTitle = textView4;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding bind(@NonNull View view) {
        // Lookups run bottom_line, title_iv_left_image, title_iv_right_image,
        // title_ll_right_countdown, then the root cast, then six more IDs ending with tv_redpoint.
        // i names the first missing ID in the exception.
        int i = R.id.bottom_line;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.bottom_line);
        if (findChildViewById != null) {
            i = R.id.title_iv_left_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_left_image);
            if (imageView != null) {
                i = R.id.title_iv_right_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_right_image);
                if (imageView2 != null) {
                    i = R.id.title_ll_right_countdown;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.title_ll_right_countdown);
                    if (relativeLayout != null) {
                        // The cast comes after four successful lookups. A missing early child is
                        // reported by ID before the root type is checked.
                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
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
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titlt_ll_right);
                                        if (linearLayout != null) {
                                            i = R.id.tv_redpoint;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_redpoint);
                                            if (textView5 != null) {
                                                // relativeLayout2 (the root) fills both the first
                                                // and sixth arguments, which is why titleBarLayout
                                                // equals rootView.
                                                return new UicompTitleBarWhiteBgHomeBinding(relativeLayout2, findChildViewById, imageView, imageView2, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, linearLayout, textView5);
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
        // Reached only when a lookup returned null. getResourceName turns the ID in i into a
        // package:id/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot=false lets it supply layout params without
        // attaching. The z branch attaches, and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.uicomp_title_bar_white_bg_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
