/*
 * Binds the dialog_comment_book layout, a RelativeLayout root with an EditText, an ImageButton, a
 * MyRatingBar and four text views. inflate builds the tree and passes its root to bind. bind looks
 * up seven ids in a fixed order and throws on the first one missing, naming it by resource name,
 * so a binding only exists when all seven are present. getRoot returns the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.xl.ratingbar.MyRatingBar;

public final class DialogCommentBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCommentBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageButton ibtClose, @NonNull MyRatingBar ratingBar,
      @NonNull TextView tvCategory, @NonNull TextView tvCharCount, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without
    // attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_comment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBookBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break skips the constructor and leaves id on the first id whose lookup returned null;
    // the lookups after it never run.
    missingId: {
      id = R.id.edit_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ibt_close;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.star_bar;
      // findChildViewById is generic, so the result takes the MyRatingBar type by assignment. A
      // view with this id of another type would fail with ClassCastException rather than yield
      // null.
      MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException only after all seven lookups succeed.
      return new DialogCommentBookBinding((RelativeLayout) rootView, etComment, ibtClose, ratingBar,
          tvCategory, tvCharCount, tvContent, tvSubmit);
    }
    // For example, a missing tv_publish gives "Missing required view with ID:
    // com.jalvilia.lite:id/tv_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
