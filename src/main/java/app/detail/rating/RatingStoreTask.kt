package app.detail.rating

import worker.WorkerRunner

/**
 * The worker half that was merged with [RatingCommentListener]: it hands the records in resp to
 * the store of its target.
 */
class RatingStoreTask(
    val activity: Any,
    val resp: Any
) : WorkerRunner.Task2<Any?> {

    override fun execute(): Any? {
        with(activity as FileUtils2) {
            @Suppress("UNCHECKED_CAST")
            val res = resp as Iterable<Nothing>
            store.process(res)
        }
        return null
    }
}
