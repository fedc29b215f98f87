package app.search.task

import com.jalvilia.page.search.SearchActivity
import popup.PopupCloseListener

/** The search screen's delete-history popup: confirming clears the history on the server. */
class DeleteHistoryCallback(private val activity: SearchActivity) : PopupCloseListener {
    override fun onConfirm() {
        val vm = activity.viewModel
        vm.launchSafe({ DeleteHistoryExecutor(vm)() }, { DeleteHistoryFailHandler(vm)(it) })
    }

    override fun dismiss() {
    }
}
