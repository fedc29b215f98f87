/*
 * Holds a lifecycle in one volatile state field that changes only through compare-and-set retry
 * loops. tryResumeInternal replaces the registered marker with a list of delivered values and then
 * appends to that list. Ilil, also reached through invoke, replaces any state but the completed
 * marker with the cancelled one. handle and result are plain fields, written by IL1Iii and ILil
 * without synchronization.
 */
package WelveVia

import app.coroutine.CoroutineStates
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import u4e28IlLu4e28.Lu4e28lLLL_2
import u4e28L1u4e28LLLu4e28.Llu4e281_2
import u4e28L1u4e28LLLu4e28.iI_2
import u4e28L1u4e28LLLu4e28.u4e28IL1iu4e28LI_2
import u4e28L1u4e28LLLu4e28.u4e28il_2

@PublishedApi
internal open class lu4e28Li1LL<R> : u4e28il_2(), iIu4e28LLL1_2, u4e28IL1iu4e28LI_2 {

    @JvmField
    var handle: Any? = null

    /**
     * Read and written only through STATE_UPDATER, which finds this field by the name "state", so
     * renaming it makes the updater fail when the companion object is initialized.
     */
    @Volatile
    private var state: Any? = null

    @JvmField
    var result: Any? = null

    override fun I1I(value: Any, token: Any?): Boolean {
        return tryResumeInternal(value, token) == 0
    }

    override fun IL1Iii(clause: iI_2) {
        handle = clause
    }

    override fun ILil(value: Any?) {
        result = value
    }

    override fun Ilil(cause: Throwable?) {
        // Moves any state except a completed one to the cancelled state
        while (true) {
            val current = STATE_UPDATER.get(this)
            if (current === CoroutineStates.STATE_COMPLETED) return
            if (STATE_UPDATER.compareAndSet(this, current, CoroutineStates.STATE_CANCELLED)) return
        }
    }

    override fun invoke(cause: Throwable?) {
        Ilil(cause)
    }

    // Returns 3 if already completed, 2 if cancelled, 1 once the value was queued in the state list
    fun tryResumeInternal(value: Any?, token: Any?): Int {
        while (true) {
            val current = STATE_UPDATER.get(this)
            // Spins without backing off for as long as the state holds an Llu4e281_2.
            if (current is Llu4e281_2) continue
            if (current == CoroutineStates.STATE_COMPLETED || current is lu4e28Li1LL<*>.Handle) return 3
            if (current == CoroutineStates.STATE_CANCELLED) return 2
            if (current == CoroutineStates.STATE_REG) {
                if (STATE_UPDATER.compareAndSet(this, current, listOf(value))) return 1
                continue
            }
            check(current is List<*>) { "Unexpected state: $current" }
            @Suppress("UNCHECKED_CAST")
            if (STATE_UPDATER.compareAndSet(this, current, (current as Collection<Any?>) + value)) return 1
        }
    }

    override fun I丨L(segment: Lu4e28lLLL_2<*>, index: Int) {}

    override val context: CoroutineContext
        get() = TODO()

    inner class Handle

    companion object {

        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(lu4e28Li1LL::class.java, Any::class.java, "state")
    }
}
