/*
 * Maps each DataState onto the fragment's state layout: content and loading use their own calls,
 * empty and error go through show with a Status and no extra argument, and a null or unlisted
 * state changes nothing.
 */
package app.hooks

import androidx.databinding.ViewDataBinding
import com.drake.statelayout.Status
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.example.mvvm.base.DataState

class StateLayoutStateHandler(private val fragment: BaseStateLayoutModelFragment<*, *>) : Function1<DataState?, Unit> {
    override fun invoke(state: DataState?) {
        when (state) {
            DataState.ShowContent -> fragment.getStateLayout()?.showContent()
            DataState.Loading -> fragment.getStateLayout()?.showLoading()
            DataState.Empty -> fragment.getStateLayout()?.show(Status.EMPTY, null)
            DataState.Error -> fragment.getStateLayout()?.show(Status.ERROR, null)
            else -> {}
        }
    }
}
