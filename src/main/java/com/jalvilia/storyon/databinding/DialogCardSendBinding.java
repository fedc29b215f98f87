/*
 * Binds the dialog_card_send layout, whose LinearLayout root holds an EditText, two ImageViews and
 * five text views. inflate builds the tree from the layout and hands its root to bind. bind looks
 * up the eight ids in the listed order and throws on the first missing one, naming it by resource
 * name. Only when all lookups succeed is a binding constructed, and getRoot returns that root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogCardSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCardSendBinding(@NonNull LinearLayout rootView, @NonNull EditText etInviteCode,
      @NonNull ImageView ivBookCover, @NonNull LinearLayout rootLayout,
      @NonNull ImageView redpacketClose, @NonNull TextView tvCardId,
      @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvWordName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives a single exit for all eight checks: a break skips the constructor,
    // and the code after the block turns the value left in id into a readable name.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root doubles as rootLayout. This cast runs after two successful lookups, so a root
      // that is not a LinearLayout fails with ClassCastException only once et_invite_code and
      // iv_book_cover were both found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      // The root is cast again for the first parameter; the same cast already succeeded above.
      return new DialogCardSendBinding((LinearLayout) rootView, etInviteCode, ivBookCover,
          rootLayout, redpacketClose, tvCardId, tvOriginalInfo, tvSend, tvTitle, tvWordName);
    }
    // For example, a missing tv_word_name is reported as com.jalvilia.lite:id/tv_word_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
