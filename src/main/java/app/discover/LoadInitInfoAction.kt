/*
 * Loads the discover screen's initial information through the view model's repository and
 * publishes it along with the matching data state.
 */
package app.discover

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetFindInitInformationReq
import com.jalvilia.page.discover.DiscoverVM

class LoadInitInfoAction(private val viewModel: DiscoverVM) {
    suspend operator fun invoke() {
        viewModel.dataStateLiveData.value = DataState.Loading
        val repository = viewModel.repository
        val info = repository.fetchInitInformation(GetFindInitInformationReq())
        // A null payload leaves the state at Loading.
        info?.let {
            viewModel.initInfoLiveData.value = it
            viewModel.dataStateLiveData.value = DataState.ShowContent
        }
    }
}
