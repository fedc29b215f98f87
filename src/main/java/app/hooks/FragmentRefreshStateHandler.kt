/*
 * Maps each DataState from a fragment's list screen onto its refresh layout, choosing the loading
 * and error views by whether the recycler view already holds models; a null or unlisted state does
 * nothing.
 */
package app.hooks

import androidx.databinding.ViewDataBinding
import app.recyclerview.getModels
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState

class FragmentRefreshStateHandler(private val fragment: BaseRecyclerViewModelFragment<*, *>) : Function1<DataState?, Unit> {
    override fun invoke(state: DataState?) {
        when (state) {
            DataState.ShowContent -> {
                fragment.getRefreshLayout()?.showContent(true)
            }

            DataState.Loading -> {
                // Show loading only while the list has no models or an empty one
                val models = fragment.getRecyclerView()?.let { it.getModels() }
                // A null model list and an empty one both show loading, so rows already on screen
                // stay visible during a reload.
                if (models == null || fragment.getRecyclerView()?.let { it.getModels() }
                        ?.isEmpty() == true
                ) fragment.getRefreshLayout()?.showLoading(refresh = false)
            }

            DataState.Empty -> {
                fragment.getRefreshLayout()?.showEmpty()
            }

            // The error view appears only for a null model list; an empty or filled list keeps the
            // current view.
            DataState.Error -> if (fragment.getRecyclerView()?.let { it.getModels() } == null
            ) fragment.getRefreshLayout()?.showError()

            else -> {}
        }
    }
}
