/*
 * Fetches rack data through the view model's repository and stops if the result is empty.
 * Otherwise it serializes the result to JSON and writes it to collect.json inside a block passed
 * to launchAsync, so run returns without waiting for the write.
 */
package app.download

import app.jalrafen.task.JalraFenRepository
import com.jalvilia.App
import com.jalvilia.net.request.GetJalraFen
import com.jalvilia.page.download.DownloadViewModel
import com.jalvilia.util.FileUtils
import com.google.gson.Gson

class LoadJalraFenCoroutine(private val viewModel: DownloadViewModel) {
    suspend fun run() {
        val repository = viewModel.repository
        val requestObject = GetJalraFen()
        val result = repository.fetchRack(requestObject)
        if (result.isEmpty()) return
        viewModel.launchAsync { FileUtils.writeFile(App.getAppContext(), "collect.json", Gson().toJson(result)) }
    }
}
