/*
 * Like LoadingOffErrorHandler, any exception just sets successResult to false.
 */
package email.auth

import com.jalvilia.page.login.email.EmailVM

class LoadingOffErrorHandlerB(private val viewModel: EmailVM) {
    suspend operator fun invoke(e: Exception) {
        viewModel.successResult.value = false
    }
}
