/*
 * Declares the typed view holder for the language selection layout: a list and a save label, set
 * once in the constructor and read directly by callers. The static factories inflate or attach
 * that one layout through the default binding component and return the matching subclass.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;

public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguageSet;

  @NonNull
  public final TextView tvSave;

  public ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguageSet, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguageSet = rvLanguageSet;
    this.tvSave = tvSave;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params; the overload
   * below takes a parent.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    // Reuses the binding for this layout on the given view and casts it to this type.
    return (ActivityLanguageSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language_select);
  }
}
