/*
 * Inflates and binds the dialog_privacy_update resource, whose children include a WebView and a
 * MaxHeightRelativeLayout from the app's widget package. inflate builds the tree and passes it to
 * bind, which reuses the root as rootAlias and then requires five children in a fixed order. The
 * first missing child ends binding with a NullPointerException that names its ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class DialogPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPrivacyUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull MaxHeightRelativeLayout mhrlTemp,
      @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull TextView tvTitle,
      @NonNull WebView vWebview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; parent, when given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_privacy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a top element that is not a RelativeLayout fails
      // here and not with the missing-view message.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.mhrl_temp;
      // The found view is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhrlTemp == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The WebView is checked last; if it alone is absent, id equals R.id.v_webview at the break
      // and the message names v_webview.
      id = R.id.v_webview;
      WebView vWebview = ViewBindings.findChildViewById(rootView, id);
      if (vWebview == null) {
        break missingId;
      }

      return new DialogPrivacyUpdateBinding((RelativeLayout) rootView, rootAlias, mhrlTemp,
          tvAgree, tvReject, tvTitle, vWebview);
    }
    // The resource name of whichever ID was last assigned goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
