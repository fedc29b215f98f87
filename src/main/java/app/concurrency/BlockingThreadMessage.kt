/*
 * Builds the failure text for a blocking-thread check, naming the thread that made the call.
 */
package app.concurrency

object BlockingThreadMessage : () -> String {
    override fun invoke(): String {
        val sb = StringBuilder()
        sb.append("Must be called on a blocking thread, was called on ")
        sb.append(Thread.currentThread().name)
        sb.append('.')
        return sb.toString()
    }
}
