/*
 * Builds the failure text for a not-main-thread check, naming the calling thread.
 */
package app.concurrency

object NotMainThreadMessage : () -> String {
    override fun invoke(): String = "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
}
