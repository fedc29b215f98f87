/*
 * Thin suspend wrappers over the shared ApiClient service for notice and message endpoints. Each
 * method forwards its request and returns only the responseData of the reply, which is nullable.
 * Callers must run these in a coroutine and handle a null result.
 */
package app.message.click

import app.netcall.ApiClient
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.net.response.NoticePageListResponse

class MessageApi {
    suspend fun fetchNoticePageList(req: NoticePageListReq): List<NoticePageListResponse>? {
        return ApiClient.instance.getApiService().getNoticePageList(req).responseData
    }

    suspend fun fetchEmptyMessage(req: EmptyMessageReq): String? {
        return ApiClient.instance.getApiService().sendEmptyMessage(req).responseData
    }

    suspend fun fetchMessageList(req: MessageListReq): List<MessageListResponse>? {
        return ApiClient.instance.getApiService().getMessageList(req).responseData
    }

    suspend fun updateNoticeReadStatus(req: UpdateNoticeIsReadReq): String? {
        return ApiClient.instance.getApiService().updateNoticeIsRead(req).responseData
    }
}
