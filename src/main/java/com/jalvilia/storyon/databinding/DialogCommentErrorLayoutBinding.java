/*
 * Binds the dialog_comment_error_layout layout, a LinearLayout root with a MagicIndicator, two
 * title ImageViews and a ViewPager. inflate builds the tree and passes its root to bind. bind
 * casts the root first and then looks up four ids in a fixed order, throwing a
 * NullPointerException that names the first one missing. The constructor receives the same root
 * twice, as rootView and as rootLayout, and getRoot returns it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.lite.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogCommentErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCommentErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull ViewPager vpDialog) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // attaching it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break leaves the block with id on the absent view and skips the constructor.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.vp_dialog;
      ViewPager vpDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpDialog == null) {
        break missingId;
      }

      return new DialogCommentErrorLayoutBinding(rootLayout, rootLayout, magicIndicator,
          titleIvLeftImage, titleIvRightImage, vpDialog);
    }
    // For example, a missing vp_dialog is reported as com.jalvilia.lite:id/vp_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
