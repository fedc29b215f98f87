/*
 * Shows a loading dialog, asks the repository for the user's first-task info, publishes the result
 * to firstTaskInfo, then dismisses the dialog.
 */
package app.drarator

import com.jalvilia.App
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.page.draraTor.DraraTorViewModel
import com.jalvilia.lite.R
import com.belsavan.ad.views.LoadingDailog

public class FirstTaskInfoLoader(
  private val viewModel: DraraTorViewModel,
) {
  public suspend fun load() {
    LoadingDailog.show(App.instance, App.instance.getString(R.string.loading))
    val result = DraraTorViewModel.getRepository(viewModel).getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
    // A null result leaves firstTaskInfo unchanged, but the dialog is still dismissed.
    if (result != null) {
      viewModel.firstTaskInfo.setValue(result)
    }
    LoadingDailog.dismiss()
  }
}
