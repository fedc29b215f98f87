/*
 * Registers an email account by sending email, password and three extra strings in one request,
 * storing the response in objectResult.
 */
package email.auth

import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

/** 
 * 通过验证码注册新邮箱账号
 * 请求完成后，停止加载状态
 */
class RegisterByCheckCode(private val viewModel: EmailVM, private val email: String, private val password: String, private val extraA: String, private val extraB: String, private val extraC: String) {
    suspend operator fun invoke() {
        viewModel.successResult.value = true
        // 取仓库实例；请求本身由 ApiClient 发出
        viewModel.getApi()
        viewModel.objectResult.value = ApiClient.getApiService().registerEmailByCheckCode(EmailRegisterByCheckCodeReq(email, password, extraA, extraB, extraC))
        // Set after objectResult is assigned, so the result is in place when loading ends.
        viewModel.successResult.value = false
    }
}
