/*
 * Provides one SyncLazyHolderA, created under a lock on first access.
 */
package phoneauth

class SyncLazyHolderA {

    companion object {
        val lazyInstance: Lazy<SyncLazyHolderA> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncLazyHolderA()
        }
    }
}
