/*
 * Reacts to a failed card record load by calling the model's setLoadMoreResult with true.
 */
package app.cardrecord

import com.jalvilia.page.evlaTorTask.record.CardRecordViewModel

internal suspend fun handleCardRecordError(model: CardRecordViewModel, e: Exception) {
    model.setLoadMoreResult(true)
}
