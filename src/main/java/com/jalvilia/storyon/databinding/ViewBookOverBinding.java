/*
 * Binds view_book_over, whose root is an ExposureLayout. bind requires a recommendation view, an
 * end image, a LinearLayout, three text views and two plain line views beneath it. The inflate
 * overloads build the tree and pass it to bind. bind walks the ids in a fixed order and throws on
 * the first missing one, naming it in the message.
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
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.widget.ExposureLayout;

public final class ViewBookOverBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ViewBookOverBinding(@NonNull ExposureLayout rootView,
      @NonNull BookOverRecommend bookOverRecommend, @NonNull ExposureLayout clBookOver,
      @NonNull ImageView ivEnd, @NonNull LinearLayout rl, @NonNull TextView tvMoreBook,
      @NonNull TextView tvOver, @NonNull TextView tvRecommendForU, @NonNull View vLeftLine,
      @NonNull View vRightLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent for layout params only. The separate addView attaches when
    // asked, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_book_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverBinding bind(@NonNull View rootView) {
    int id;
    // Every check assigns id first, which is what lets the shared error path after the block name
    // the right view. With eight lookups, a missing v_right_line is reported only after the other
    // seven succeed.
    missingId: {
      id = R.id.bookOverRecommend;
      BookOverRecommend bookOverRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bookOverRecommend == null) {
        break missingId;
      }

      // clBookOver is the root cast to ExposureLayout, not a child lookup. A root of any other
      // class throws ClassCastException before iv_end is searched.
      ExposureLayout clBookOver = (ExposureLayout) rootView;

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_more_book;
      TextView tvMoreBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBook == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_recommend_for_u;
      TextView tvRecommendForU = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendForU == null) {
        break missingId;
      }

      // The two line views are typed as plain View, so any view class under these ids satisfies
      // the check; only absence fails.
      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      return new ViewBookOverBinding((ExposureLayout) rootView, bookOverRecommend, clBookOver,
          ivEnd, rl, tvMoreBook, tvOver, tvRecommendForU, vLeftLine, vRightLine);
    }
    // Reached only after a break, with id set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
