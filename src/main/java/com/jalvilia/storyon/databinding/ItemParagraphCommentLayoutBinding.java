/*
 * Wraps the inflated item_paragraph_comment_layout, whose root must be a RelativeLayout, and
 * checks that each of its thirteen required child views exists before handing back a binding. Both
 * inflate overloads funnel into bind, which looks the children up in a fixed order and either
 * builds the binding or throws for the first id it cannot find. The binding keeps the root view,
 * which getRoot returns.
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
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.FloorView;

public final class ItemParagraphCommentLayoutBinding implements ViewBinding {

    /**
     * The inflated root, set once in the constructor and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * bind passes the same root view twice, as rootLayout and as rootLayout1, and the first of
     * these is what the field holds.
     */
    public ItemParagraphCommentLayoutBinding(@NonNull RelativeLayout rootLayout,@NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
                                             @NonNull ImageView ivCommentPraise, @NonNull ImageView ivCommentReportOrDelete,
                                             @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
                                             @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootLayout1,
                                             @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
                                             @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
                                             @NonNull View vCommentBottomLine) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root.
        // Attachment is always false here and done by hand below, so bind receives the inflated
        // root itself whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.item_paragraph_comment_layout, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException,
        // so callers must pass a parent when they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the throw.
        // Because id is assigned before each lookup, it still holds the id that failed. Lookups
        // run in this order, so only the first missing view is reported: if both fv_comment and
        // tv_comment_time are absent, the error names fv_comment.
        missingId: {
            id = R.id.civ_comment_pic;
            CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
            if (civCommentPic == null) {
                break missingId;
            }

            id = R.id.fv_comment;
            FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
            if (fvComment == null) {
                break missingId;
            }

            id = R.id.iv_comment_praise;
            ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentPraise == null) {
                break missingId;
            }

            id = R.id.iv_comment_report_or_delete;
            ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentReportOrDelete == null) {
                break missingId;
            }

            id = R.id.ll_comment_top;
            LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
            if (llCommentTop == null) {
                break missingId;
            }

            id = R.id.ll_give_a_like;
            LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
            if (llGiveALike == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up. A root that is not a RelativeLayout
            // therefore fails here with a ClassCastException, after the seven lookups above have
            // already passed, and not with a missing-view error.
            RelativeLayout rootLayout1 = (RelativeLayout) rootView;

            id = R.id.tv_comment_content;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_nickname;
            TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNickname == null) {
                break missingId;
            }

            id = R.id.tv_comment_praise_count;
            TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_goodCount;
            TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.v_comment_bottom_line;
            View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vCommentBottomLine == null) {
                break missingId;
            }

            return new ItemParagraphCommentLayoutBinding((RelativeLayout) rootView, civCommentPic, fvComment,
                    ivCommentPraise, ivCommentReportOrDelete, llCommentTop, llGiveALike, rlComment, rootLayout1,
                    tvCommentContent, tvCommentNickname, tvCommentPraiseCount, tvCommentTime, tvGoodCount,
                    vCommentBottomLine);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
