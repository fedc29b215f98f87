/*
 * Abstract data-binding base for the hot comment item: it keeps direct references to the avatar,
 * cover, counter, label and action views and exposes a bindable HotComment. A subclass holds the
 * binding logic. The three static entry points all go through ViewDataBinding with the default
 * DataBindingComponent and the item_hot_comment_layout resource. The object they return is the
 * implementation the data-binding library maps to that layout.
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
import com.jalvilia.net.response.HotComment;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.FloorView;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarFrame;

  @NonNull
  public final CircleImageView avatarVip;

  @NonNull
  public final TextView authorBadge;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundImageView coverBlur;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView floorNumber;

  @NonNull
  public final TextView hotTag;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HotComment mHotComment;

  /**
   * Parameters must follow the order in which the subclass passes views from its mapped array.
   * Many neighbours share a type, such as the TextViews and the three RelativeLayouts. A swapped
   * pair still compiles but silently wires the wrong view to a field, for example likeLayout and
   * replyLayout.
   */
  public ItemHotCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView avatarFrame, CircleImageView avatarVip,
      ExposureLayout exposureLayout, FloorView fvBottom, FloorView fvTop,
      RoundImageView coverImage, RoundImageView coverBlur, ImageView ranking, ImageView mivLikeIcon,
      ImageView shareIcon, ImageView tvTags, LinearLayout llComment, LinearLayout llContent,
      LinearLayout llHesitate, LinearLayout llRes, LinearLayout llTop, LinearLayout llTopTop,
      LinearLayout llVoice, LinearLayout llVoiceTop, RelativeLayout likeLayout,
      RelativeLayout replyLayout, RelativeLayout shareLayout, TextView nickname, TextView content,
      TextView time, TextView tvDes, TextView likeCount, TextView replyCount, TextView eroticDesc,
      TextView floorNumber, TextView location, TextView authorBadge, TextView titleText,
      TextView hotTag, TextView tagText, TextView levelText, TextView moreText,
      TextView extraText) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.avatarVip = avatarVip;
    this.exposureLayout = exposureLayout;
    this.coverImage = coverImage;
    this.coverBlur = coverBlur;
    this.ranking = ranking;
    this.shareIcon = shareIcon;
    this.likeLayout = likeLayout;
    this.replyLayout = replyLayout;
    this.shareLayout = shareLayout;
    this.nickname = nickname;
    this.content = content;
    this.time = time;
    this.likeCount = likeCount;
    this.replyCount = replyCount;
    this.floorNumber = floorNumber;
    this.location = location;
    this.authorBadge = authorBadge;
    this.titleText = titleText;
    this.hotTag = hotTag;
    this.tagText = tagText;
    this.levelText = levelText;
    this.moreText = moreText;
    this.extraText = extraText;
  }

  /**
   * attachToRoot is forwarded to the inflater unchanged. The default component lets any app-wide
   * binding adapters reach this layout.
   */
  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a parent. The
    // inflated view is also left detached.
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must have been inflated from item_hot_comment_layout.
   */
  public static ItemHotCommentLayoutBinding bind(@NonNull View view) {
    return (ItemHotCommentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_comment_layout);
  }
}
