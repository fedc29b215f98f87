/*
 * Holds one item_collection row's views, fixed at construction, and the article variable whose
 * setter a subclass implements.
 */
package com.example.mvvm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mvvm.bean.ArticleBean;

/**
 * Data binding base for item_collection, one saved article. The implementation fills the texts
 * from {@link #article}.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setArticle is called, and setArticle may set it back to null.
   */
  @Nullable
  protected ArticleBean article;

  /**
   * The base constructor takes the binding component, the root view and the count of observable
   * fields the subclass will watch.
   */
  protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, TextView tvAuthor, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setArticle(@Nullable ArticleBean article);
}
