package app.hooks

import androidx.databinding.ViewDataBinding
import app.recyclerview.getModels
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState

class FragmentRefreshStateHandler(private val fragment: BaseRecyclerViewModelFragment<BaseRecyclerViewModel, ViewDataBinding>) : Function1<DataState?, Unit> {
    override fun invoke(state: DataState?) {
        when (state) {
            DataState.ShowContent -> {
                fragment.refreshLayout?.showContent(true)
            }

            // Loading shows only when there is no recycler view, no models or an empty list. A
            // reload over existing items keeps them visible.
            DataState.Loading -> {
                // Show loading only while the list has no models or an empty one
                val models = fragment.recyclerView?.let { getModels(it) }
                if (models == null || fragment.recyclerView?.let { getModels(it) }
                        ?.isEmpty() == true
                ) fragment.refreshLayout?.showLoading(refresh = false)
            }

            DataState.Empty -> {
                fragment.refreshLayout?.showEmpty()
            }

            // Error replaces the screen only when there are no models at all. An empty but
            // non-null list stays as it is.
            DataState.Error -> if (fragment.recyclerView?.let { getModels(it) } == null
            ) fragment.refreshLayout?.showError()

            else -> {}
        }
    }
}
