package com.jalvilia.page.read.commentAndErrorDialog

import app.read.commentdialog.deleteParagraphComment
import app.read.commentdialog.ParagraphCommentRequest
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import kotlin.jvm.internal.Ref

class ParagraphCommentLoader(
    private val fragment: ParagraphCommentFragment,
    private val ref: Ref.ObjectRef<GetNovelParagraphCommentListResp.ListInfo>,
) : ParagraphCommentRequest {
    /**
     * Ids are read at call time, so the comment deleted is whichever one ref.element holds then. A
     * null chapterBean, paragraph or element throws NullPointerException.
     */
    override fun requestParagraphComment() {
        val viewModel = fragment.viewModel
        val novelId = fragment.chapterBean!!.novelId
        val chapterId = fragment.chapterBean!!.novelChapterId.toString()
        val paragraphId = fragment.paragraph!!.paragraphId.toString()
        val commentId: String = ref.element!!.commentId
        viewModel.launchWithLoading(
            { deleteParagraphComment(viewModel, novelId, chapterId, paragraphId, commentId) }
        )
    }
}
