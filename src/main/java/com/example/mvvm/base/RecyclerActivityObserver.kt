/*
 * Wraps a one-argument function as a LiveData Observer; onChanged hands every value to it, and
 * equality follows the wrapped function rather than the wrapper instance.
 */
package com.example.mvvm.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer.
class RecyclerActivityObserver(val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * The cast is unchecked, so the wrapped function must accept any value the LiveData emits,
     * null included.
     */
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
