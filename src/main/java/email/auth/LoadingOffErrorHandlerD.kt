/*
 * Clears the successResult loading flag for any exception passed in.
 */
package email.auth

import com.jalvilia.page.login.email.EmailVM

class LoadingOffErrorHandlerD(private val viewModel: EmailVM) {
    suspend operator fun invoke(e: Exception) {
        viewModel.successResult.value = false
    }
}
