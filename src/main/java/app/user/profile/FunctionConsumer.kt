package app.user.profile

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to RxJava's Consumer, calling it for each accepted value.
 */
class FunctionConsumer<T>(private val function:(T)->Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
