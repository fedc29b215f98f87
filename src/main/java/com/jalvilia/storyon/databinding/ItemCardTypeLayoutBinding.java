/*
 * Binds the item_card_type_layout layout. The inflate() overloads create the view tree from the
 * resource and route its root to bind(). bind() confirms nine required descendants, an image, four
 * relative layouts and four text views, and wraps the root. The caller reaches the root through
 * getRoot(). Calling bind() directly suits a view that was inflated elsewhere from this layout.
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

public final class ItemCardTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCardTypeLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivPackageImg, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlMaskAbc, @NonNull RelativeLayout rlMyCard,
      @NonNull RelativeLayout rlMyCardBookImg, @NonNull TextView tvAbcPack,
      @NonNull TextView tvCardType, @NonNull TextView tvClickOpen,
      @NonNull TextView tvPackageCount) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows the parent's layout params.
    // Attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_card_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each lookup first writes its ID into id, so
    // a break carries the first missing ID to the throw. For example, if rl_mask and tv_click_open
    // are both absent, only rl_mask is reported, since it is checked second and tv_click_open
    // eighth.
    missingId: {
      id = R.id.iv_package_img;
      ImageView ivPackageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImg == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_mask_abc;
      RelativeLayout rlMaskAbc = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskAbc == null) {
        break missingId;
      }

      id = R.id.rl_my_card;
      RelativeLayout rlMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCard == null) {
        break missingId;
      }

      id = R.id.rl_my_card_book_img;
      RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCardBookImg == null) {
        break missingId;
      }

      id = R.id.tv_abc_pack;
      TextView tvAbcPack = ViewBindings.findChildViewById(rootView, id);
      if (tvAbcPack == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup succeeds. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only when all nine children exist.
      return new ItemCardTypeLayoutBinding((RelativeLayout) rootView, ivPackageImg, rlMask,
          rlMaskAbc, rlMyCard, rlMyCardBookImg, tvAbcPack, tvCardType, tvClickOpen,
          tvPackageCount);
    }
    // getResourceName turns the stored numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
