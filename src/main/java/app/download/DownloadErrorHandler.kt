/*
 * Turns an exception into the view model's Error data state and ignores the exception itself.
 */
package app.download

import com.example.mvvm.base.DataState
import com.jalvilia.page.download.DownloadViewModel

class DownloadErrorHandler(private val viewModel: DownloadViewModel) {
    operator suspend fun invoke(it: Exception) {
        viewModel.setDataState(DataState.Error)
    }

}
