/*
 * Sends a comment pick update through the shared API client; the response data is read and not
 * returned.
 */
package app.page.comment

import app.netcall.ApiClient
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

object ZanRepository {

    suspend fun updateCommendZan(request: UpdateCommendZanRequest) {
        ApiClient.instance.getApiService().updateCommendZan(request).responseData
    }
}
