/*
 * Bottom sheet for a paragraph comment that offers one action: delete when the user's open id
 * matches the comment's author id, and report otherwise. onCreate styles the views for the chosen
 * theme and sets the icon and label for that action. It then wires the row to dismiss and pass the
 * comment id to the CommentActionCallback. The icon and the label are chosen by the same author
 * condition. show() returns null without attaching when the activity is destroyed or finishing.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import app.common.UserSession;
import commentdialog.CommentActionCallback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;

import java.util.Objects;

public class ParagraphCommentReportDialog extends BottomPopupView {

    public Activity activity;
    public GetNovelParagraphCommentListResp.ListInfo commentInfo;
    public static final int DEFAULT_VALUE = 0;
    /**
     * When false, onCreate applies the resources with night names; when true, it applies the white
     * background set. The constructor always overwrites this default.
     */
    public boolean nightMode = true;
    public CommentActionCallback callback;

    public ParagraphCommentReportDialog(@NonNull Activity activity, GetNovelParagraphCommentListResp.ListInfo commentInfo, boolean nightMode, CommentActionCallback callback) {
        super(activity);
        this.activity = activity;
        this.commentInfo = commentInfo;
        this.nightMode = nightMode;
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        LinearLayout llRoot = findViewById(R.id.ll_root);
        LinearLayout llCommentReport = findViewById(R.id.ll_comment_report);
        ImageView ivReport = findViewById(R.id.iv_report);
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvCancelDialog = findViewById(R.id.tv_cancel_dialog);
        View vLine = findViewById(R.id.v_line);

        if (!nightMode) {
            tvReport.setTextColor(getContext().getResources().getColor(R.color.color_ACACAC));
            llRoot.setBackgroundResource(R.drawable.shape_top_round_dialog_bg_night);
            tvCancelDialog.setTextColor(getContext().getResources().getColor(R.color.color5));
            vLine.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            // The null check on the author id runs first, so a missing id falls to the report
            // icon. UserSession.getOpenId() must not return null here, because equals is called on
            // it.
            if (null != commentInfo.getCommentUserId() && UserSession.getOpenId().equals(commentInfo.getCommentUserId())) {
                ivReport.setImageResource(R.drawable.icon_comment_p_delete_night);
            } else {
                ivReport.setImageResource(R.drawable.icon_comment_report_dialog_night);
            }
        } else {
            tvReport.setTextColor(getContext().getResources().getColor(R.color.color333333));
            llRoot.setBackgroundResource(R.drawable.shape_bg_white_tl_tr);
            tvCancelDialog.setTextColor(getContext().getResources().getColor(R.color.color7));
            vLine.setBackgroundColor(activity.getResources().getColor(R.color.color_gray_ebebeb));
            if (null != commentInfo.getCommentUserId() && UserSession.getOpenId().equals(commentInfo.getCommentUserId())) {
                ivReport.setImageResource(R.drawable.icon_comment_p_delete);
            } else {
                ivReport.setImageResource(R.drawable.icon_comment_report_dialog);
            }
        }

        tvCancelDialog.setOnClickListener(v -> dismiss());

        // The author of the comment may delete it, anyone else may report it
        if (null != commentInfo.getCommentUserId() && UserSession.getOpenId().equals(commentInfo.getCommentUserId())) {
            tvReport.setText(activity.getResources().getString(R.string.delete));
            // The sheet is dismissed before the callback runs. When the comment id or the callback
            // is missing, the tap only closes the sheet.
            llCommentReport.setOnClickListener(v -> {
                dismiss();
                if(commentInfo != null && commentInfo.commentId != null){
                    if(callback != null){
                        callback.onDeleteComment(commentInfo.commentId);
                    }
                }
            });
        } else {
            tvReport.setText(activity.getResources().getString(R.string.article_complain));
            // This follows the same order as the delete branch but calls onReportComment with the
            // comment id.
            llCommentReport.setOnClickListener(v -> {
                dismiss();
                if(commentInfo != null && commentInfo.commentId != null){
                    if(callback != null){
                        callback.onReportComment(commentInfo.commentId);
                    }
                }
            });
        }

    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public int getMaxWidth() {
        Objects.requireNonNull(popupInfo);
        // The full app width, since the factor of 1f leaves it unchanged; requireNonNull fails if
        // popup info is unset.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }
}
