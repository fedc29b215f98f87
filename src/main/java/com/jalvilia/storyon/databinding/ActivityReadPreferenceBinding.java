/*
 * Binds the activity_read_preference layout through ViewBinding rather than data binding, with no
 * variables or update cycle. The inflate methods create the view tree and hand it to bind, which
 * checks that eight required child views exist before building the binding. The binding keeps only
 * the LinearLayout root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ActivityReadPreferenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child views are passed after bind has found each one, but only rootView is stored.
   */
  public ActivityReadPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleIvLeftImage, @NonNull TextView titleTvTitle,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvOther,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityReadPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root, not parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_read_preference, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same presence checks as a direct call to bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivityReadPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that was
    // missing. The checks run in order and stop at the first miss; for example, if tv_male is
    // absent, tv_other and the tips are never searched.
    missingId: {
      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityReadPreferenceBinding((LinearLayout) rootView, titleIvLeftImage,
          titleTvTitle, tvFemale, tvMale, tvOther, tvTip1, tvTip2, tvTip3);
    }
    // Turns the numeric id into its resource name so the exception names the layout view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
