/*
 * Binds item_taskcenter_daily_task_layout, a RelativeLayout holding a ReadEarnPointView, two
 * nested RelativeLayouts and a RecyclerView. inflate creates the view, optionally attaches it to a
 * parent, and passes it to bind. bind searches for the four children by id in a fixed order inside
 * a labeled block. The first one that is absent ends the search with a NullPointerException
 * carrying its resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.widget.ReadEarnPointView;

public final class ItemTaskcenterDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemTaskcenterDailyTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ReadEarnPointView readEarnPointView, @NonNull RelativeLayout rlDailyTask,
      @NonNull RelativeLayout rlTaskItemTop, @NonNull RecyclerView rvDailyTask) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.readEarnPointView;
      // The generic lookup result is cast to ReadEarnPointView on assignment, so a view with this
      // id but of another class throws ClassCastException instead of being reported missing.
      ReadEarnPointView readEarnPointView = ViewBindings.findChildViewById(rootView, id);
      if (readEarnPointView == null) {
        break missingId;
      }

      id = R.id.rl_daily_task;
      RelativeLayout rlDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyTask == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The root cast here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTaskcenterDailyTaskLayoutBinding((RelativeLayout) rootView, readEarnPointView,
          rlDailyTask, rlTaskItemTop, rvDailyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_daily_task_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
