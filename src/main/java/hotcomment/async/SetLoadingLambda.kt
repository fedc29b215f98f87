package hotcomment.async

import com.jalvilia.page.discover.hotComment.HotCommentViewModel

// 错误时设置加载更多
fun setLoadingLambda(model: HotCommentViewModel): suspend (Exception) -> Unit = {
    model.setLoadMoreResult(true)
}
