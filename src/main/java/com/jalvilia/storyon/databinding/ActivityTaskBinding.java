/*
 * Abstract binding for the task layout. Its static bind and inflate helpers pass activity_task and
 * the default binding component to the base class and cast the returned binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  /**
   * ActivityTaskBindingImpl supplies the FrameLayout argument from slot 2 of its view array.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_task.
    return (ActivityTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return (ActivityTaskBinding)inflateInternal(inflater, R.layout.activity_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityTaskBinding)inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
