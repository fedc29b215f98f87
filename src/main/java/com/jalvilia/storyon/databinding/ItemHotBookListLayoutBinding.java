/*
 * Abstract data-binding base for the hot book list item: it holds the named child views and the
 * bindable NovelBean, while a subclass performs the binding. Both inflate methods and bind go
 * through ViewDataBinding. They all use the default DataBindingComponent and are keyed by the
 * item_hot_book_list_layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotBookListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ExposureLayout root;

  @NonNull
  public final TextView updateTime;

  @Bindable
  public NovelBean mNovelBean;

  /**
   * The views must arrive in the exact order the subclass passes them from its mapped array.
   * Swapping two TextViews still compiles but wires the wrong view to a field. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields to track.
   */
  public ItemHotBookListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout root, RoundImageView coverImage, ImageView badgeImage, LinearLayout llAuther,
      RelativeLayout rlCenter, TextView authorName, TextView chapterText, TextView bookName,
      TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.badgeImage = badgeImage;
    this.bookName = bookName;
    this.coverImage = coverImage;
    this.chapterText = chapterText;
    this.root = root;
    this.updateTime = updateTime;
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. Passing the default component lets any app-wide binding
    // adapters apply to this layout.
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must have been inflated from
   * item_hot_book_list_layout.
   */
  public static ItemHotBookListLayoutBinding bind(@NonNull View view) {
    return (ItemHotBookListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_book_list_layout);
  }
}
