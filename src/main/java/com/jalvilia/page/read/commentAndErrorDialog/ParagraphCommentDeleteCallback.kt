/*
 * Deletes one paragraph comment on request. onDeleteComment takes the novel, chapter and paragraph
 * ids from the fragment and hands a deleteParagraphComment call to the fragment's view model
 * through launchWithLoading.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import app.read.commentdialog.deleteParagraphComment
import commentdialog.CommentActionCallback
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import kotlin.jvm.internal.Ref

class ParagraphCommentDeleteCallback(
    private val fragment: ParagraphCommentFragment,
    private val ref: Ref.ObjectRef<GetNovelParagraphCommentListResp.ListInfo>,
) : CommentActionCallback {
    /**
     * Ids are read at call time. A null chapterBean or paragraph throws NullPointerException.
     */
    override fun onDeleteComment(commentId: String) {
        val viewModel = fragment.viewModel
        val novelId = fragment.chapterBean!!.novelId
        val chapterId = fragment.chapterBean!!.novelChapterId.toString()
        val paragraphId = fragment.paragraph!!.paragraphId.toString()
        // The ids are read before the launch, so the block uses the values current when the delete
        // was asked for.
        viewModel.launchWithLoading(
            { deleteParagraphComment(viewModel, novelId, chapterId, paragraphId, commentId) }
        )
    }
}
