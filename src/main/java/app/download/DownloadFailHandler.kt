/*
 * Handles a download failure by cancelling the view model's scope and then marking the download
 * state as Fail.
 */
package app.download

import androidx.lifecycle.viewModelScope
import com.jalvilia.page.download.DownloadState
import com.jalvilia.page.download.DownloadViewModel
import kotlinx.coroutines.cancel

class DownloadFailHandler (private val viewModel: DownloadViewModel) {
    operator suspend fun invoke(it: Exception) {
        // Stop the coroutines running in the view model's scope
        viewModel.viewModelScope.coroutineContext.cancel()
        // Fail is set after the cancel, so observers see it after running work is cancelled.
        viewModel.downloadState.value = DownloadState.Fail
    }
}
