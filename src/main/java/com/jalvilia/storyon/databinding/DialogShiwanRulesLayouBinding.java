/*
 * Inflates R.layout.dialog_shiwan_rules_layou and requires an ImageView iv_close_dialog, a
 * TextView tv_title and a WebView v_webview under a RelativeLayout root. Both inflate overloads
 * feed bind. bind checks the ids in that order and throws on the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogShiwanRulesLayouBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The WebView is checked for presence only; no settings or content are applied, and only the
   * root is stored.
   */
  public DialogShiwanRulesLayouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvTitle, @NonNull WebView vWebview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees the layout's root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_shiwan_rules_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_webview;
      // The WebView type is enforced by the cast at this assignment. A different view class under
      // v_webview throws ClassCastException instead of the named exception.
      WebView vWebview = ViewBindings.findChildViewById(rootView, id);
      if (vWebview == null) {
        break missingId;
      }

      return new DialogShiwanRulesLayouBinding((RelativeLayout) rootView, ivCloseDialog, tvTitle,
          vWebview);
    }
    // If only v_webview is absent, the first two checks pass and the message ends with
    // id/v_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
