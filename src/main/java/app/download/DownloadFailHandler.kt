package app.download

import androidx.lifecycle.viewModelScope
import com.jalvilia.page.download.DownloadState
import com.jalvilia.page.download.DownloadViewModel
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2

class DownloadFailHandler (private val viewModel: DownloadViewModel) {
    /**
     * Every exception ends the download in Fail; the exception itself is not inspected.
     */
    operator suspend fun invoke(it: Exception) {
        // Stop the coroutines running in the view model's scope
        Iu4e28iL_2.Ilil(viewModel.viewModelScope.coroutineContext, null, 1, null)
        viewModel.downloadState.value = DownloadState.Fail
    }
}
