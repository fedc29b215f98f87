package app.coroutine

import u4e28IlLu4e28.L11u4e28u4e28u4e281_2

/**
 * Marker objects compared by identity; the string passed in only labels each one.
 */
internal object CoroutineStates {
    val STATE_REG = L11u4e28u4e28u4e281_2("STATE_REG")

    val STATE_COMPLETED = L11u4e28u4e28u4e281_2("STATE_COMPLETED")

    val STATE_CANCELLED = L11u4e28u4e28u4e281_2("STATE_CANCELLED")

    val NO_RESULT = L11u4e28u4e28u4e281_2("NO_RESULT")

    /**
     * Ignores all three arguments and always yields null.
     */
    val nullResultFunction: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
}
