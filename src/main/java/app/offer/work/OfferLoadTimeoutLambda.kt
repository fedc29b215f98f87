package app.offer.work

import com.example.mvvm.base.DataState

class OfferLoadTimeoutLambda(
    val viewModel: com.jalvilia.page.offer.OfferViewModel
) {
    /**
     * Shows Loading, then after 15000 ms (15 s) marks Error and sets refreshLiveData.
     */
    suspend operator fun invoke() {
        viewModel.setDataState(DataState.Loading)
        kotlinx.coroutines.delay(15000L)
        viewModel.setDataState(DataState.Error)
        val value = true
        viewModel.refreshLiveData.value = value
    }
}
