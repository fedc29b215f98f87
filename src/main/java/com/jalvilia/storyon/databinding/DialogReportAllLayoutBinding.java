/*
 * Binds the report-and-block dialog layout. Unlike the rank reward bindings, it keeps every
 * located child in a public final field, so callers can set text and click listeners directly.
 * inflate builds the tree from R.layout.dialog_report_all_layout and hands it to bind. bind finds
 * the eighteen children in a fixed order, and the constructor assigns them one for one. A missing
 * ID stops binding with an exception that names it.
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

public final class DialogReportAllLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four ImageView fields below come from the iv_ IDs and are non-null once construction
   * succeeds.
   */
  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final ImageView ivBlockPublisher;

  @NonNull
  public final ImageView ivCommentReport;

  @NonNull
  public final ImageView ivReportThePublisher;

  /**
   * The five LinearLayout fields come from the ll_ IDs; llContainer is looked up like the rest and
   * is not the root.
   */
  @NonNull
  public final LinearLayout llBlockContent;

  @NonNull
  public final LinearLayout llBlockPublisher;

  @NonNull
  public final LinearLayout llCommentReport;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReportThePublisher;

  /**
   * The five TextView fields come from the tv_ IDs found by bind.
   */
  @NonNull
  public final TextView tvBlockContent;

  @NonNull
  public final TextView tvBlockPublisher;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvCommentReport;

  @NonNull
  public final TextView tvReportThePublisher;

  /**
   * The four line fields are held as plain View and found through v_line to v_line3; the code
   * relies on no subtype for them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * bind calls this with all eighteen children already checked for null; the parameter order must
   * match the order of the arguments in bind's return statement.
   */
  public DialogReportAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlockContent, @NonNull ImageView ivBlockPublisher,
      @NonNull ImageView ivCommentReport, @NonNull ImageView ivReportThePublisher,
      @NonNull LinearLayout llBlockContent, @NonNull LinearLayout llBlockPublisher,
      @NonNull LinearLayout llCommentReport, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llReportThePublisher, @NonNull TextView tvBlockContent,
      @NonNull TextView tvBlockPublisher, @NonNull TextView tvCancelDialog,
      @NonNull TextView tvCommentReport, @NonNull TextView tvReportThePublisher,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    // Each view is stored once in a final field, so later code reuses these references instead of
    // searching the tree again.
    this.rootView = rootView;
    this.ivBlockContent = ivBlockContent;
    this.ivBlockPublisher = ivBlockPublisher;
    this.ivCommentReport = ivCommentReport;
    this.ivReportThePublisher = ivReportThePublisher;
    this.llBlockContent = llBlockContent;
    this.llBlockPublisher = llBlockPublisher;
    this.llCommentReport = llCommentReport;
    this.llContainer = llContainer;
    this.llReportThePublisher = llReportThePublisher;
    this.tvBlockContent = tvBlockContent;
    this.tvBlockPublisher = tvBlockPublisher;
    this.tvCancelDialog = tvCancelDialog;
    this.tvCommentReport = tvCommentReport;
    this.tvReportThePublisher = tvReportThePublisher;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content without a container, so only the XML layout parameters apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is used only to build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_report_all_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a break out of this block carries the first
    // missing ID to the error message below.
    missingId: {
      // The R.id constants keep the XML's mixed case (iv_Block_content, ll_Report_the_publisher),
      // while the fields use camel case; renaming an ID in the layout changes the constant used
      // here.
      id = R.id.iv_Block_content;
      ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContent == null) {
        break missingId;
      }

      id = R.id.iv_Block_publisher;
      ImageView ivBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockPublisher == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView ivCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReport == null) {
        break missingId;
      }

      id = R.id.iv_Report_the_publisher;
      ImageView ivReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (ivReportThePublisher == null) {
        break missingId;
      }

      id = R.id.ll_Block_content;
      LinearLayout llBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockContent == null) {
        break missingId;
      }

      id = R.id.ll_Block_publisher;
      LinearLayout llBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (llBlockPublisher == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout llCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReport == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_Report_the_publisher;
      LinearLayout llReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (llReportThePublisher == null) {
        break missingId;
      }

      id = R.id.tv_Block_content;
      TextView tvBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_Block_publisher;
      TextView tvBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockPublisher == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_comment_report;
      TextView tvCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReport == null) {
        break missingId;
      }

      id = R.id.tv_Report_the_publisher;
      TextView tvReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvReportThePublisher == null) {
        break missingId;
      }

      // The four line lookups run last, so a missing v_line is reported only if every earlier view
      // was found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached after all eighteen lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogReportAllLayoutBinding((LinearLayout) rootView, ivBlockContent,
          ivBlockPublisher, ivCommentReport, ivReportThePublisher, llBlockContent, llBlockPublisher,
          llCommentReport, llContainer, llReportThePublisher, tvBlockContent, tvBlockPublisher,
          tvCancelDialog, tvCommentReport, tvReportThePublisher, vLine, vLine1, vLine2, vLine3);
    }
    // The numeric ID is turned into its resource name so the message points at a specific layout
    // entry, for example tv_cancel_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
