/*
 * Acts as a one-argument callback that ignores its error flag and finishes the activity's
 * pull-to-refresh animation whenever a refresh layout exists.
 */
package app.hooks

import androidx.databinding.ViewDataBinding
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import kotlin.jvm.internal.Lambda

class RefreshFinisher(val activity: BaseRecyclerViewModelActivity<*, *>) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isError: Boolean) {
        val refreshLayout = activity.getRefreshLayout()
        if (refreshLayout != null) {
            refreshLayout.finishRefresh()
        }
    }
}
