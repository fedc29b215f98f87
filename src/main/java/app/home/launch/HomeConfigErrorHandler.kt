package app.home.launch

import com.jalvilia.page.home.HomeViewModel

/**
 * viewModel is stored but run never reads it or the exception.
 */
class HomeConfigErrorHandler(private val viewModel: HomeViewModel) {

    // The error is ignored.
    suspend fun run(e: Exception) {
    }
}
