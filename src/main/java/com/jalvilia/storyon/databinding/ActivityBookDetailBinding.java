/*
 * Exposes the views of the activity_book_detail layout as public final fields so screen code can
 * reach them directly. The static inflate and bind methods give the layout id and the default
 * binding component to ViewDataBinding, which returns an instance of a concrete subclass. That
 * subclass's constructor passes every view in by position, and this constructor keeps most of
 * them. Several fields use custom widget types instead of platform ones, so callers get those
 * exact types without casting.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.InnerTag;
import com.belsavan.ad.views.ResizableImageView;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.xl.ratingbar.MyRatingBar;

/**
 * Abstract, so the views arrive only through a subclass constructor, and no bindable variables are
 * declared here.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  /**
   * A ResizableImageView from the ad views package, not the app's own widget package, so
   * cover-specific calls must use that class's methods.
   */
  @NonNull
  public final ResizableImageView ivCover;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llChapters;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShelf;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llSummary;

  /**
   * An InnerTag widget, distinct from the plain TextView tvTag declared further down.
   */
  @NonNull
  public final InnerTag tagView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvViews;

  /**
   * An ExpandTextView, the same summary widget type the author layout binding uses.
   */
  @NonNull
  public final ExpandTextView tvSummary;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvFooter;

  /**
   * Parameters are matched by position, so the caller's argument order must follow this list
   * exactly. Of the 50 views passed in, exposureLayout, ivBack, llBackAll, llContain, llTopBar,
   * llTopMore and tvExtra are kept in no field, which leaves 43 exposed.
   */
  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ExposureLayout exposureLayout, ImageView ivBackground, ResizableImageView ivCover,
                                      RoundImageView ivAvatar, ImageView ivShare, ImageView ivBookmark, ImageView ivBack,
                                      ImageView ivRead, ImageView ivMore, LinearLayout llAuthor, LinearLayout llBackAll,
                                      LinearLayout llChapters, LinearLayout llContain, LinearLayout llComments,
                                      LinearLayout llTags, LinearLayout llRate, LinearLayout llDownload, LinearLayout llShelf,
                                      LinearLayout llFollow, LinearLayout llSummary, RelativeLayout llTopBar,
                                      LinearLayout llTopMore, InnerTag tagView, RelativeLayout rlHeader, RelativeLayout rlFooter,
                                      RelativeLayout rlTop, RelativeLayout rlBottom, RecyclerView rvChapters,
                                      RecyclerView rvComments, MyRatingBar ratingBar, NestedScrollView scrollView,
                                      TextView tvTitle, TextView tvAuthor, TextView tvStatus, TextView tvWords, TextView tvViews,
                                      ExpandTextView tvSummary, TextView tvGenre, TextView tvExtra, TextView tvRating,
                                      TextView tvCount, TextView tvPrice, TextView tvDiscount, TextView tvTag, TextView tvUpdate,
                                      TextView tvChapter, TextView tvNext, TextView tvPrev, TextView tvButton, TextView tvFooter) {
    // super records the binding component, the root view and how many observable objects this
    // binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they get a value, and each keeps
    // the same view for the life of the binding.
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.ivBookmark = ivBookmark;
    this.ivRead = ivRead;
    this.ivMore = ivMore;
    this.llAuthor = llAuthor;
    this.llChapters = llChapters;
    this.llComments = llComments;
    this.llTags = llTags;
    this.llRate = llRate;
    this.llDownload = llDownload;
    this.llShelf = llShelf;
    this.llFollow = llFollow;
    this.llSummary = llSummary;
    this.tagView = tagView;
    this.rlHeader = rlHeader;
    this.rlFooter = rlFooter;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.rvChapters = rvChapters;
    this.rvComments = rvComments;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvStatus = tvStatus;
    this.tvWords = tvWords;
    this.tvViews = tvViews;
    this.tvSummary = tvSummary;
    this.tvGenre = tvGenre;
    this.tvRating = tvRating;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvDiscount = tvDiscount;
    this.tvTag = tvTag;
    this.tvUpdate = tvUpdate;
    this.tvChapter = tvChapter;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvButton = tvButton;
    this.tvFooter = tvFooter;
  }

  /**
   * With a non-null root, the parent supplies the inflated view's layout params, and attachToRoot
   * decides whether the view is also added as a child; either way the binding holds the layout's
   * root.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for a null root and false: the layout is inflated detached, and the caller attaches
   * its root view, for example through setContentView.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an already inflated activity_book_detail, and casts the
   * library's generic binding lookup to this type.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return (ActivityBookDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_book_detail);
  }
}
