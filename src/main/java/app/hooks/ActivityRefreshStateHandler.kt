/*
 * Maps each DataState from an activity's list screen onto its refresh layout, choosing the loading
 * and error views by whether the recycler view already holds models; a null or unlisted state does
 * nothing.
 */
package app.hooks

import androidx.databinding.ViewDataBinding
import app.recyclerview.getModels
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.base.DataState

class ActivityRefreshStateHandler(private val activity: BaseRecyclerViewModelActivity<*, *>) : Function1<DataState?, Unit> {
    override fun invoke(state: DataState?) {
        when (state) {
            DataState.Empty -> activity.getRefreshLayout()?.showEmpty()
            DataState.ShowContent -> activity.getRefreshLayout()?.showContent(true)
            DataState.Loading -> {
                // Show loading only while the list has no models or an empty one
                val models = activity.getRecyclerView()?.let { it.getModels() }
                // A null model list and an empty one both count, so a list that already has rows
                // keeps them on screen during a reload.
                if (models == null || activity.getRecyclerView()?.let { it.getModels() }
                        ?.isEmpty() == true
                ) activity.getRefreshLayout()?.showLoading(refresh = false)
            }

            // Only a null model list brings up the error view, so an empty or filled list leaves
            // the current view in place.
            DataState.Error -> if (activity.getRecyclerView()?.let { it.getModels() } == null
            ) activity.getRefreshLayout()?.showError()

            else -> {}
        }
    }
}
