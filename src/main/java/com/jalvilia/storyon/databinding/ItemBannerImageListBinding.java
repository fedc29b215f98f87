/*
 * Binds the banner image item, whose root is an ExposureLayout containing a required banner_image
 * ImageView. inflate builds the tree from R.layout.item_banner_image_list and passes it to bind.
 * bind checks for the image first, then casts the root and passes that same object twice, as
 * rootView and as the root argument.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.ExposureLayout;

public final class ItemBannerImageListBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemBannerImageListBinding(@NonNull ExposureLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ExposureLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after detached inflation so that bind receives the item, not
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_banner_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageListBinding bind(@NonNull View rootView) {
    // A failed lookup jumps to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing banner_image is reported before a wrong root
      // type could raise ClassCastException.
      ExposureLayout root = (ExposureLayout) rootView;

      return new ItemBannerImageListBinding(root, bannerImage, root);
    }
    // id can only hold R.id.banner_image at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
