package hotcomment.async

import com.jalvilia.page.discover.hotComment.HotCommentViewModel

// 加载热门评论，追加到当前列表
fun loadHotCommentsLambda(model: HotCommentViewModel): suspend () -> Unit = {
    val list = model.repository.fetchHotComments(model.page, model.pageSize)
    model.hotComments.value = model.hotComments.value.orEmpty() + list
    // 判断是否还有下一页
    model.setLoadMoreResult(list.size >= model.pageSize)
    model.setLoading(false)
}
