/*
 * Sends email, password and code to reset the password, storing the API response in stringResult
 * and then clearing successResult.
 */
package email.auth

import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

/** 
 * 重置密码
 * 调用 resetEmailPassword 接口重置密码，并停止加载状态
 */
class ResetPassword(private val viewModel: EmailVM, private val email: String, private val password: String, private val code: String) {
    suspend operator fun invoke() {
        // 取仓库实例；请求本身由 ApiClient 发出
        viewModel.getApi()
        viewModel.stringResult.value = ApiClient.getApiService().resetEmailPassword(EmailResetPasswordReq(email, password, code))
        // Cleared after stringResult is assigned, matching the other request steps.
        viewModel.successResult.value = false
    }
}
