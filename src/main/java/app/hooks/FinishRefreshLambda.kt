/*
 * Wraps a fragment as a Boolean-taking function whose call ignores the argument and finishes its
 * refresh layout, if one exists.
 */
package app.hooks

import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseRecyclerViewModelFragment

import androidx.databinding.ViewDataBinding

class FinishRefreshLambda(val fragment: BaseRecyclerViewModelFragment<*, *>) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        val refreshLayout = fragment.getRefreshLayout()
        refreshLayout?.finishRefresh()
    }
}
