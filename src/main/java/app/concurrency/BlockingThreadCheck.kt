/*
 * Returns true when the current thread's name marks it as a Firebase blocking thread.
 */
package app.concurrency

class BlockingThreadCheck(val threadAssert: FirebaseExecutors.ThreadAssert) : () -> Boolean {
    override fun invoke(): Boolean {
        val thread = threadAssert.getThreadName().contains("Firebase Blocking Thread #")
        return thread
    }
}
