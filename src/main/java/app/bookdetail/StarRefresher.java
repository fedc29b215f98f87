package app.bookdetail;

import com.jalvilia.page.novelDetail.NovelDetailActivity;

import app.share.CommentBookDialogListener;

/**
 * Behaves exactly like DetailCommentSheetListener: dismiss resets the stars to novelScore, and add collects
 * novelId.
 */
public final class StarRefresher implements CommentBookDialogListener {
    public final NovelDetailActivity Nova;

    public StarRefresher(NovelDetailActivity nova) {
        Nova = nova;
    }

    @Override
    public void dismiss() {
        Nova.getBinding()
                .ratingBar
                .setStar(Nova.getNovelScore());
    }

    @Override
    public void add(int i) {
        Nova.getViewModel()
                .addCollect(Nova.getNovelId());
    }
}
