/*
 * Binds the item_rank_title layout, a LinearLayout root with two required TextViews, tv_title1 and
 * tv_title2. Both inflate overloads hand the unattached root to bind, which returns the binding or
 * throws for the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemRankTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemRankTitleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTitle1,
                                @NonNull TextView tvTitle2) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens after inflation and only when asked for. attachToParent true requires
        // a non-null parent, and the parent otherwise only supplies layout params.
        View root = inflater.inflate(R.layout.item_rank_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankTitleBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. With both
        // titles absent, the message names tv_title1. A root that is not a LinearLayout fails at
        // the cast below with a ClassCastException instead.
        missingId: {
            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            return new ItemRankTitleBinding((LinearLayout) rootView, tvTitle1, tvTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
