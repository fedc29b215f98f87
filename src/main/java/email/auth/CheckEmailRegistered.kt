/*
 * Marks loading, asks the API whether the email is registered, then hands off to code sending or
 * clears the flag.
 */
package email.auth

import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

/** 
 * 检查邮箱是否已注册
 * 流程：
 * 1. 调用 checkEmailRegistered 检查邮箱是否已注册
 * 2. 若返回 code=1000，发送验证码
 * 3. 其他情况则停止加载状态
 */
class CheckEmailRegistered(private val viewModel: EmailVM, private val email: String) {
    suspend operator fun invoke() {
        viewModel.successResult.value = true
        // 取仓库实例；请求本身由 ApiClient 发出
        viewModel.getApi()
        // A null response runs neither branch.
        ApiClient.getApiService().checkEmailRegistered(EmailIsItRegisteredReq(email))?.let { result ->
            if (result.code == 1000) {
                // Code 1000 starts sending in a separate launchSafe call; errors there go to
                // LoadingOffErrorHandlerC, which clears the flag.
                viewModel.launchSafe(block = { SendEmailCodeCoroutine(viewModel, email)() }, onError = { LoadingOffErrorHandlerC(viewModel)(it) })
            } else {
                viewModel.successResult.value = false
            }
        }
    }
}
