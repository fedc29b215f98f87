package hotcomment.async

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.discover.hotComment.HotCommentViewModel

// 加载小说详情
fun loadNovelDetailLambda(model: HotCommentViewModel, novelId: String): suspend () -> Unit = {
    val req = GetNovelDetailInfoReq(novelId = novelId)
    model.novelDetail.value = model.repository.fetchNovelDetail(req)
}
