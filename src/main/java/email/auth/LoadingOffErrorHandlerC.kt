/*
 * Error handler used by CheckEmailRegistered; it only clears successResult.
 */
package email.auth

import com.jalvilia.page.login.email.EmailVM

class LoadingOffErrorHandlerC(private val viewModel: EmailVM) {
    suspend operator fun invoke(e: Exception) {
        viewModel.successResult.value = false
    }
}
