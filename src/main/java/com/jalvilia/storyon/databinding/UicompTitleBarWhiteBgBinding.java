/*
 * Inflates and binds the uicomp_title_bar_white_bg layout. bind checks for ten required children
 * in a fixed order and casts the root to RelativeLayout. It then builds a binding that keeps the
 * root, the left image and the title text as fields. inflate loads the layout and delegates to
 * bind, and getRoot returns the RelativeLayout root.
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

public final class UicompTitleBarWhiteBgBinding implements ViewBinding {
    /**
     * Holds the TextView found under R.id.title_tv_title.
     */
    @NonNull
    public final TextView titleTvTitle;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Holds the ImageView found under R.id.title_iv_left_image.
     */
    @NonNull
    public final ImageView titleIvLeftImage;

    /**
     * Arguments arrive in bind's lookup order. The third argument (title_iv_left_image) becomes
     * titleIvLeftImage, and the tenth (title_tv_title) becomes titleTvTitle. Reordering parameters
     * here without changing the call in bind would store the wrong views.
     */
    public UicompTitleBarWhiteBgBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.titleIvLeftImage = imageView2;
        this.titleTvTitle = textView3;
    }

    @NonNull
    public static UicompTitleBarWhiteBgBinding bind(@NonNull View view) {
        // The order is bottom_line, iv_title_left_red_point, title_iv_left_image,
        // title_iv_right_image, title_iv_title, then five more after the root cast. i tracks the
        // current ID so the exception names the first absent one.
        int i = R.id.bottom_line;
        // bottom_line is kept as a plain View, so it passes whatever its concrete type.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.bottom_line);
        if (findChildViewById != null) {
            i = R.id.iv_title_left_red_point;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_title_left_red_point);
            if (imageView != null) {
                i = R.id.title_iv_left_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_left_image);
                if (imageView2 != null) {
                    i = R.id.title_iv_right_image;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_right_image);
                    if (imageView3 != null) {
                        i = R.id.title_iv_title;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.title_iv_title);
                        if (imageView4 != null) {
                            // The root cast sits after the first five lookups. A layout missing
                            // one of those reports the missing ID instead of a ClassCastException,
                            // and a non-RelativeLayout root fails here only once they are all
                            // found.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            i = R.id.title_tv_left_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_left_text);
                            if (textView != null) {
                                i = R.id.title_tv_right_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_right_text);
                                if (textView2 != null) {
                                    i = R.id.title_tv_title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv_title);
                                    if (textView3 != null) {
                                        i = R.id.uiComp_title_bar_white_bg_iv_message;
                                        // These last three IDs use the uiComp_title_bar_white_bg
                                        // prefix. uiComp_title_bar_white_bg_Relative_Layout is
                                        // cast to LinearLayout, so that view must be a
                                        // LinearLayout.
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.uiComp_title_bar_white_bg_iv_message);
                                        if (imageView5 != null) {
                                            i = R.id.uiComp_title_bar_white_bg_Relative_Layout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.uiComp_title_bar_white_bg_Relative_Layout);
                                            if (linearLayout != null) {
                                                i = R.id.uiComp_title_bar_white_bg_tv_review;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.uiComp_title_bar_white_bg_tv_review);
                                                if (textView4 != null) {
                                                    // The root RelativeLayout is passed twice, as the
                                                    // first and seventh arguments, so both constructor
                                                    // slots refer to the same object.
                                                    return new UicompTitleBarWhiteBgBinding(relativeLayout, findChildViewById, imageView, imageView2, imageView3, imageView4, relativeLayout, textView, textView2, textView3, imageView5, linearLayout, textView4);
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
        }
        // Reached only when a lookup returned null. It reports the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.uicomp_title_bar_white_bg, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
