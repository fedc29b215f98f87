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
class StateLayoutLambda(val activity: BaseStateLayoutModelActivity<BaseRecyclerViewModel, ViewDataBinding>) : (DataState?) -> Unit {
    override fun invoke(state: DataState?) {
        // A null or unlisted state, or a null stateLayout, changes nothing.
        when (state) {
            DataState.Empty -> activity.stateLayout?.L丨1丨1丨I(Status.EMPTY, null)
            DataState.Error -> activity.stateLayout?.L丨1丨1丨I(Status.ERROR, null)
            // Loading and ShowContent call static StateLayout functions with the layout as their
            // first argument. Empty and Error call a member on it.
            DataState.Loading -> activity.stateLayout?.let { StateLayout.I丨iL(it, null, false, false, 3) }
            DataState.ShowContent -> activity.stateLayout?.let { StateLayout.iI丨LLL1(it, null, 1) }
            else -> Unit
        }
    }
}
