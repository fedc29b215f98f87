/*
 * Provides one SyncLazyHolderB, created under a lock on first access.
 */
package phoneauth

class SyncLazyHolderB {
    companion object {
        val lazyInstance: Lazy<SyncLazyHolderB> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncLazyHolderB()
        }
    }
}
