package app.analytics2

import app.home.launch.IntegrityErrorReporter
import callbacks.DeleteCallback
import com.google.android.gms.tasks.OnFailureListener
import com.jalvilia.page.discover.hotComment.HotCommentFragment
import com.jalvilia.page.home.HomeViewModel

/**
 * Serves two callers: after a hot comment is deleted, the [HotCommentFragment]'s list reloads from
 * page one; when an integrity request of the [HomeViewModel] fails, the error is reported. Each
 * override casts target to its own type.
 */
class ViewModelFailureListener(private val target: Any) : DeleteCallback, OnFailureListener {
    override fun onDeleteSuccess() {
        (target as HotCommentFragment).requireViewModel().loadFirstPage()
    }

    override fun onFailure(e: Exception) {
        val viewModel = target as HomeViewModel
        viewModel.launchWithLoading({ IntegrityErrorReporter(e, viewModel).report() })
    }
}
