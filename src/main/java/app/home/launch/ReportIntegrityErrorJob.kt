package app.home.launch

import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.page.home.HomeViewModel

// Reports an integrity check error through the home service.
class ReportIntegrityErrorJob(private val error: Exception, private val model: HomeViewModel) {

    suspend fun report() {
        // Only toString is sent, which gives the class name and message but not the stack trace.
        val request = SaveInterGrityErrorRequest(error.toString())
        HomeViewModel.getHomeService(model).saveIntegrityError(request)
    }
}
