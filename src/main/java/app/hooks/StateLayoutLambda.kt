/*
 * Maps a DataState onto the activity's StateLayout, fetched anew on each call. Empty and Error
 * show those statuses, Loading shows the loading view and ShowContent shows the content. A null or
 * other state does nothing, and so does a missing layout.
 */
package app.hooks

import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.base.DataState

/**
 * Switches the activity's state layout to match the given [DataState].
 */
class StateLayoutLambda(val activity: BaseStateLayoutModelActivity<*, *>) : (DataState?) -> Unit {
    override fun invoke(state: DataState?) {
        when (state) {
            DataState.Empty -> activity.getStateLayout()?.show(Status.EMPTY, null)
            DataState.Error -> activity.getStateLayout()?.show(Status.ERROR, null)
            DataState.Loading -> activity.getStateLayout()?.let { it.showLoading(null, false, false) }
            DataState.ShowContent -> activity.getStateLayout()?.let { it.showContent() }
            else -> Unit
        }
    }
}
