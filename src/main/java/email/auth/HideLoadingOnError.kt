package email.auth

import com.jalvilia.page.login.email.EmailVM

/**
 * 网络请求错误处理协程类
 * 
 * 在请求发生异常时更新UI状态
 * 
 * @param viewModel EmailVM实例，用于更新UI状态
 */
class HideLoadingOnError(
    private val viewModel: EmailVM
) {
    /**
     * 处理网络错误情况
     * 将 successResult 置为 false
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: Exception) {
        // 设置 successResult 为 false
        viewModel.successResult.value = false
    }
}
