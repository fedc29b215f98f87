/*
 * Logs in with email, password and extra, stores the API response in userInfoResult, and keeps
 * successResult true as a loading flag until the call returns.
 */
package email.auth

import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

class EmailLogin(
    private val viewModel: EmailVM,
    private val email: String,
    private val password: String,
    private val extra: String
) {
    suspend operator fun invoke() {
        viewModel.successResult.value = true
        // 取仓库实例；请求本身由 ApiClient 发出
        viewModel.getApi()
        viewModel.userInfoResult.value = ApiClient.getApiService().loginEmail(EmailLoginReq(email, password, extra))
        viewModel.successResult.value = false
    }
}
