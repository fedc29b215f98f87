/*
 * Undoes the page-number increment after a failed load and turns the loading flag off.
 */
package app.recommend

import com.jalvilia.page.bookType.BookTypeActivityVM

/**
 * 加载失败
 * @property viewModel BookTypeActivityVM
 * */
class LoadFailureLambda(
    private val viewModel: BookTypeActivityVM,
) {
    suspend operator fun invoke(it: Exception) {
        viewModel.pageNo--
        viewModel.setLoading(false)
    }
}
