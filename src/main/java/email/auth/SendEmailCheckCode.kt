/*
 * Requests a check code for the email and stores the response in codeResult, with successResult
 * true around the call.
 */
package email.auth

import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

class SendEmailCheckCode(private val viewModel: EmailVM, private val email: String) {
    suspend operator fun invoke() {
        viewModel.successResult.value = true
        // 取仓库实例；请求本身由 ApiClient 发出
        viewModel.getApi()
        // The second request field is fixed at 1 for every call.
        viewModel.codeResult.value = ApiClient.getApiService().sendEmailCheckCode(EmailSentCheckCodeReq(email, 1))
        viewModel.successResult.value = false
    }
}
