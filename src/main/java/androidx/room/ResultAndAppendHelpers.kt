@file:JvmName("ResultAndAppendHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlin.jvm.internal.Ref

// Rethrows the failure held by a coroutine result, then hands out a fresh holder
fun throwOnFailureThenNewRef(result: Any?): Ref.ObjectRef<Any?> {
    if (result is Result.Failure) throw result.exception
    // The new holder's element starts as null.
    return Ref.ObjectRef()
}

fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    // A null part is appended as the text "null".
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}
