/*
 * Binds the item_read_earn_point layout, a RelativeLayout root with six required children: an
 * ImageView, two TextViews and three plain Views. Inflation yields an unattached root that is
 * optionally added to the parent and then passed to bind. bind looks the children up in a fixed
 * order and throws for the first missing one. The root is kept for getRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemReadEarnPointBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public ItemReadEarnPointBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivNewTaskState,
                                    @NonNull TextView tvNewTaskGold, @NonNull TextView tvNewTaskName,
                                    @NonNull View vLeftNewTask, @NonNull View vNewTaskTriangle,
                                    @NonNull View vRightNewTask) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_read_earn_point, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadEarnPointBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The labeled block sends any failed lookup to the throw with id still holding the failed
        // id. If v_left_new_task and v_right_new_task are both missing, v_left_new_task is
        // reported because it is looked up earlier.
        missingId: {
            id = R.id.iv_new_task_state;
            ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTaskState == null) {
                break missingId;
            }

            id = R.id.tv_new_task_gold;
            TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTaskGold == null) {
                break missingId;
            }

            id = R.id.tv_new_task_name;
            TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTaskName == null) {
                break missingId;
            }

            // These three lookups are typed only as View, so a view of any type carrying this id
            // satisfies them.
            id = R.id.v_left_new_task;
            View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
            if (vLeftNewTask == null) {
                break missingId;
            }

            id = R.id.v_new_task_triangle;
            View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
            if (vNewTaskTriangle == null) {
                break missingId;
            }

            id = R.id.v_right_new_task;
            View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
            if (vRightNewTask == null) {
                break missingId;
            }

            // The root cast runs only after all six lookups succeed. A root of the wrong type
            // therefore surfaces as a ClassCastException, not as a missing-view error.
            return new ItemReadEarnPointBinding((RelativeLayout) rootView, ivNewTaskState, tvNewTaskGold,
                    tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
        }
        // getResourceName converts the id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
