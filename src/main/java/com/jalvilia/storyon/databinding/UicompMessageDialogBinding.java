/*
 * Inflates and binds the uicomp_message_dialog layout. bind checks, in a fixed order, for six
 * required children: two Buttons, a divider view, two TextViews and an inner LinearLayout. It then
 * wraps the root LinearLayout. inflate feeds a freshly built tree into bind, and getRoot returns
 * the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class UicompMessageDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives all seven located views but stores only the root layout. The other six are checked
     * by bind for presence only.
     */
    public UicompMessageDialogBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static UicompMessageDialogBinding bind(@NonNull View view) {
        // The order is cancel button, ok button, divider, message text, title text, inner
        // background layout. i always holds the ID being looked up, so the exception names the
        // first missing one, for example id/meesagedialog_btn_line when the divider is absent.
        int i = R.id.button_meesagedialog_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_meesagedialog_cancel);
        if (button != null) {
            i = R.id.button_meesagedialog_ok;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button_meesagedialog_ok);
            if (button2 != null) {
                i = R.id.meesagedialog_btn_line;
                // This lookup is kept as a plain View with no cast, so any view type with this ID
                // satisfies it.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.meesagedialog_btn_line);
                if (findChildViewById != null) {
                    i = R.id.textView_messagedialog_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_messagedialog_message);
                    if (textView != null) {
                        i = R.id.textView_messagedialog_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_messagedialog_title);
                        if (textView2 != null) {
                            i = R.id.uicomp_ll_dialog_bg;
                            // uicomp_ll_dialog_bg is a LinearLayout found among the root's
                            // descendants. It is a different object from the root LinearLayout
                            // cast on the next return.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.uicomp_ll_dialog_bg);
                            if (linearLayout != null) {
                                return new UicompMessageDialogBinding((LinearLayout) view, button, button2, findChildViewById, textView, textView2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It reports the resource name of the ID held in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UicompMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here, so adding to viewGroup happens only below. With z true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.uicomp_message_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
