/*
 * Loads novel details for a tapped paragraph comment. It marks the comment as the fragment's
 * selectedComment, then fetches the novel through NovelDetailRepo inside the view model's
 * launchRequest and posts the result to novelDetailInfo.
 */
package comment

import android.view.View
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import kotlin.jvm.internal.Ref
import app.utils.Utils

class NovelDetailClickListener(
    private val fragment: MyParagraphCommentFragment,
    private val beanRef: Ref.ObjectRef<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps in quick succession, keyed by the fragment id, are dropped.
        if (Utils.isRapidCallOfType(fragment.id)) return

        fragment.selectedComment = beanRef.element as MyChapterComment
        val viewModel = fragment.viewModel
        val novelId = "${(beanRef.element as MyChapterComment).novelId}"
        viewModel.launchRequest({
            val novelDetail =
                NovelDetailRepo.fetchNovelDetail(
                    GetNovelDetailInfoReq(
                        novelId = novelId
                    )
                )
            viewModel.novelDetailInfo.setValue(novelDetail)
        })
    }
}
