package hotcomment.async

import app.netcall.ApiClient
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest

// 提交评论点赞
fun submitCommentZanLambda(request: UpdateNovelParagraphCommentZanStateRequest): suspend () -> Unit = {
    ApiClient.getApiService().updateNovelParagraphCommentZanState(request).responseData
}
