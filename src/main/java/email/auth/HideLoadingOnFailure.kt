package email.auth

import com.jalvilia.page.login.email.EmailVM

/**
 * 请求失败处理协程类
 * 
 * 在请求发生异常时更新UI状态
 * 
 * @param viewModel EmailVM实例，用于更新UI状态
 */
class HideLoadingOnFailure(
    private val viewModel: EmailVM
) {
    /**
     * 处理失败情况
     * 将 successResult 设为 false
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: Exception) {
        // Any failure leaves successResult false, as the error handler does.
        viewModel.successResult.value = false
    }
}
