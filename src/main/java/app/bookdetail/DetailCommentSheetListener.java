/*
 * Links the comment dialog to NovelDetailActivity: dismiss resets the rating bar's stars to the
 * novel's score, and add asks the activity's view model to collect the current novel ID.
 */
package app.bookdetail;

import com.jalvilia.page.novelDetail.NovelDetailActivity;

import app.share.CommentBookDialogListener;

public final class DetailCommentSheetListener implements CommentBookDialogListener {
    public final NovelDetailActivity activity;

    public DetailCommentSheetListener(NovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.getBinding()
                .ratingBar
                .setStar(activity.getNovelScore());
    }

    @Override
    public void add(int i) {
        activity.getViewModel()
                .addCollect(activity.getNovelId());
    }
}
