/*
 * Binds the item_rank_tab layout, whose root is an ExposureLayout, after verifying twelve required
 * child views. Both inflate overloads produce an unattached root, optionally add it to a parent
 * and pass it to bind. bind casts the root first, then looks the children up in a fixed order and
 * throws for the first one missing. The binding keeps the root as its one field, exposed through
 * rootLayout and getRoot.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagRankView;

public final class ItemRankTabBinding implements ViewBinding {

    @NonNull
    public final ExposureLayout rootLayout;

    /**
     * bind passes the same root view for both rootLayout and exposureLayout.
     */
    public ItemRankTabBinding(@NonNull ExposureLayout rootLayout, @NonNull ExposureLayout exposureLayout,
                              @NonNull RoundImageView ivBook, @NonNull ImageView ivNumber, @NonNull LinearLayout llAuther,
                              @NonNull LinearLayout llBookItem, @NonNull LinearLayout llTag, @NonNull TagRankView tagView,
                              @NonNull TextView tvBookauthor, @NonNull TextView tvBookname, @NonNull TextView tvNumber,
                              @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
                              @NonNull TextView tvStateSerialization) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment is always false and is done by
        // hand below, so bind gets the inflated root either way.
        View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankTabBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that was not
        // found. Lookups run in this order, so if both ll_tag and tv_number are absent, the error
        // names ll_tag.
        missingId: {
            // This cast runs before any child is checked. A root that is not an ExposureLayout
            // throws a ClassCastException before a missing-view error could be raised.
            ExposureLayout rootLayout1 = (ExposureLayout) rootView;

            id = R.id.iv_book;
            RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.iv_number;
            ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            id = R.id.ll_auther;
            LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
            if (llAuther == null) {
                break missingId;
            }

            id = R.id.ll_book_item;
            LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
            if (llBookItem == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagRankView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tv_bookauthor;
            TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
            if (tvBookauthor == null) {
                break missingId;
            }

            id = R.id.tv_bookname;
            TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
            if (tvBookname == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_state_end;
            TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvStateEnd == null) {
                break missingId;
            }

            id = R.id.tv_state_free;
            TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
            if (tvStateFree == null) {
                break missingId;
            }

            id = R.id.tv_state_serialization;
            TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
            if (tvStateSerialization == null) {
                break missingId;
            }

            return new ItemRankTabBinding(rootLayout1, rootLayout1, ivBook, ivNumber, llAuther, llBookItem, llTag,
                    tagView, tvBookauthor, tvBookname, tvNumber, tvStateEnd, tvStateFree, tvStateSerialization);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
