package app.cardrecord

import com.jalvilia.page.evlaTorTask.record.CardRecordViewModel

class CardRecordRefresher(
    private val viewModel: CardRecordViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        // The error is never inspected; every failure leads to this same call.
        viewModel.setLoadMoreResult(true)
    }
}
