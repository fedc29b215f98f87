package email.auth

import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.page.login.email.EmailVM
import app.netcall.ApiClient

/**
 * 发送邮件验证码协程类
 * 
 * 负责调用发送邮件验证码的API接口
 * 执行网络请求并将结果传递给ViewModel
 * 
 * @param viewModel EmailVM实例，用于更新UI状态
 * @param email 邮箱地址
 */
class SendEmailCodeCoroutine(
    private val viewModel: EmailVM,
    private val email: String
) {
    /**
     * 执行发送验证码操作
     * 
     * 构造请求参数，调用API接口，并将结果发布到UI
     */
    suspend operator fun invoke() {
        // 获取 ViewModel 持有的 API 实例
        viewModel.getApi()

        // 构造邮件验证码发送请求，邮箱和类型2
        val sendCode = EmailSentCheckCodeReq(email, 2)

        // 调用API接口发送验证码
        val result = ApiClient.getApiService().sendEmailCheckCode(
            sendCode
        )

        // 发布验证码发送结果到UI
        viewModel.codeResult.value = result

        // 将 successResult 重置为 false
        viewModel.successResult.value = false
    }
}
