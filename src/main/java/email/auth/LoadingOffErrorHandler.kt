/*
 * Error callback that clears the loading flag whatever exception it receives.
 */
package email.auth

import com.jalvilia.page.login.email.EmailVM

/**
 * 请求出错时关闭加载状态
 */
class LoadingOffErrorHandler(private val viewModel: EmailVM) {
    suspend operator fun invoke(e: Exception) {
        viewModel.successResult.value = false
    }
}
