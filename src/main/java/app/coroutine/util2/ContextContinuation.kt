/*
 * Wraps a continuation so that resuming goes to the delegate while the coroutine sees a different
 * context, and links the wrapper into debug stack walks.
 */
package app.coroutine.util2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * 以指定上下文包装另一个 Continuation，并把它作为调用栈帧暴露
 */
class ContextContinuation<in T>(
    @JvmField val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {
    /**
     * The stack walk goes on into the delegate only when it is itself a frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
}
