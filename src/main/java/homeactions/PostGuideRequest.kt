package homeactions

import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.page.home.HomeViewModel

/** Loads the new user's first tasks, which the home screen then shows as its task guide. */
class PostGuideRequest(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val result = HomeViewModel.getHomeService(viewModel).getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
        // A null result keeps the previous task info.
        if (result != null) {
            viewModel.firstTaskInfo.value = result
        }
    }
}
