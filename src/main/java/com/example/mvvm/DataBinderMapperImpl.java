/*
 * Answers data binding's lookups for this module; any layout, tag or id it doesn't know gives null
 * or 0.
 */
package com.example.mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mvvm.databinding.ItemCollectionBindingImpl;

/**
 * Maps this module's one data-binding layout, item_collection, to its binding, and its one
 * variable id, 1, to "article".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.item_collection) {
      return null;
    }
    Object tag = view.getTag();
    // Another layout id is a miss and returns null, but an untagged or wrongly tagged view with
    // this layout id throws instead.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/item_collection_0".equals(tag)) {
      return new ItemCollectionBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Array lookups always miss, so item_collection binds only through the single-view overload
    // above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_collection_0".equals(tag) ? R.layout.item_collection : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is data binding's "_all" id; ids other than 0 and 1 give null.
    return localId == 0 ? "_all" : localId == 1 ? "article" : null;
  }
}
