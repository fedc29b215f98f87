/*
 * Inflates and binds the sharedialog layout. inflate loads the layout and hands the tree to bind.
 * bind checks for five required children in a fixed order: two LinearLayouts, a RecyclerView, a
 * RalneVan and a TextView. It then wraps the root LinearLayout, which is what getRoot returns.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.ralnevan.RalneVan;

public final class SharedialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives every view that bind located but stores only the root LinearLayout.
     */
    public SharedialogBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull RalneVan ralneVan, @NonNull TextView textView) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static SharedialogBinding bind(@NonNull View view) {
        // The lookups run in the order ll_close, ll_textsize_set, rec_share_dialog,
        // tsb_text_seting, tv_cancle. The first null stops the chain, and i still holds that ID,
        // so if both rec_share_dialog and tv_cancle are missing, only rec_share_dialog is
        // reported.
        int i = R.id.ll_close;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_close);
        if (linearLayout != null) {
            i = R.id.ll_textsize_set;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_textsize_set);
            if (linearLayout2 != null) {
                i = R.id.rec_share_dialog;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec_share_dialog);
                if (recyclerView != null) {
                    i = R.id.tsb_text_seting;
                    // The cast requires the view with this ID to be a RalneVan. A different type
                    // throws ClassCastException rather than the missing-view exception.
                    RalneVan ralneVan = (RalneVan) ViewBindings.findChildViewById(view, R.id.tsb_text_seting);
                    if (ralneVan != null) {
                        i = R.id.tv_cancle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancle);
                        if (textView != null) {
                            // The root cast happens only after every child is found, so a missing
                            // child is reported before a wrongly typed root would be.
                            return new SharedialogBinding((LinearLayout) view, linearLayout, linearLayout2, recyclerView, ralneVan, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SharedialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against. The
        // caller must set layout params when adding the view.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SharedialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.sharedialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
