package app.cardrecord

import com.jalvilia.page.evlaTorTask.record.CardRecordViewModel

class CardRecordLoadMoreErrorHandler(
    private val viewModel: CardRecordViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        // The error is never inspected; every failure rolls the page back, so the next load
        // asks for the same page.
        viewModel.pageIndex--
        viewModel.setLoadMoreResult(true)
    }
}
