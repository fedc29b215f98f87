/*
 * Inflates and binds the share_dialog_item layout. Each inflate overload builds the view tree from
 * the layout resource and passes it to bind, which checks that three child IDs are present and
 * then wraps the root LinearLayout. getRoot returns that root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ShareDialogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ShareDialogItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ShareDialogItemBinding bind(@NonNull View view) {
        // i is always set to the ID about to be looked up, so the exception below names the first
        // one that is missing. For example, if ll_shareitem is absent, i is R.id.ll_shareitem and
        // the message ends with id/ll_shareitem.
        int i = R.id.iv_share_dialog_item;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_share_dialog_item);
        if (imageView != null) {
            i = R.id.ll_shareitem;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_shareitem);
            if (linearLayout != null) {
                i = R.id.tv_share_dialog_item;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share_dialog_item);
                if (textView != null) {
                    // This cast runs only after all three children are found, and it requires the
                    // layout's top-level view to be a LinearLayout. Any other root type throws
                    // ClassCastException.
                    return new ShareDialogItemBinding((LinearLayout) view, imageView, linearLayout, textView);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the int ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShareDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShareDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup lets the parent supply layout params, while attachToRoot=false leaves
        // the adding to the line below. With z true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.share_dialog_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
