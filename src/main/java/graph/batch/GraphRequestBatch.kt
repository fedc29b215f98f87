/*
 * Keeps an ordered, mutable list of GraphRequest objects. Every list operation goes through the
 * backing requests ArrayList, including the operations AbstractList builds from get, size and
 * removeAt. Both constructors copy their input, so later changes to the caller's collection or
 * array do not reach the batch.
 */
package graph.batch

class GraphRequestBatch : java.util.AbstractList<com.facebook.GraphRequest> {

    var requests: kotlin.collections.MutableList<com.facebook.GraphRequest>

    /**
     * Taken from the shared instanceCounter at construction, so the first batch gets "1", the next
     * "2", and so on, atomically across threads.
     */
    val batchId: kotlin.String = instanceCounter.incrementAndGet().toString()

    var callbackHandler: android.os.Handler? = null

    var callbacks: kotlin.collections.MutableList<BatchCallback> =
        java.util.ArrayList<BatchCallback>()

    companion object {
        @JvmField
        val instanceCounter: java.util.concurrent.atomic.AtomicInteger =
            java.util.concurrent.atomic.AtomicInteger()
    }

    interface BatchCallback {
        fun onBatchStarted(batch: GraphRequestBatch)
    }

    interface BatchProgressCallback : BatchCallback {
        fun onBatchProgress(batch: GraphRequestBatch, current: kotlin.Long, max: kotlin.Long)
    }

    constructor(requests: kotlin.collections.Collection<com.facebook.GraphRequest>) : super() {
        this.requests = java.util.ArrayList<com.facebook.GraphRequest>(requests)
    }

    constructor(vararg requests: com.facebook.GraphRequest) : super() {
        this.requests = java.util.ArrayList<com.facebook.GraphRequest>(
            requests.asList()
        )
    }

    fun getRequest(index: Int): com.facebook.GraphRequest {
        return requests.get(index)
    }

    override fun add(index: Int, element: com.facebook.GraphRequest) {
        requests.add(index, element)
    }

    override fun clear() {
        requests.clear()
    }

    /**
     * Delegates to getRequest, so an out-of-range index throws IndexOutOfBoundsException from the
     * backing list.
     */
    override fun get(index: Int): com.facebook.GraphRequest {
        return this.getRequest(index)
    }

    override fun set(index: Int, element: com.facebook.GraphRequest): com.facebook.GraphRequest {
        return requests.set(index, element)
    }

    override val size: Int
        get() {
            return requests.size
        }

    override fun removeAt(index: Int): com.facebook.GraphRequest {
        return requests.removeAt(index)
    }

    /**
     * Appends at the end; ArrayList.add always returns true.
     */
    override fun add(element: com.facebook.GraphRequest): Boolean {
        return requests.add(element)
    }
}
