/*
 * Singleton factory function that returns a new ProgressTracker on every invocation.
 */
package app.ui.tab

object ProgressTrackerFactory : () -> ProgressTracker {
    override fun invoke(): ProgressTracker {
        return ProgressTracker()
    }
}
