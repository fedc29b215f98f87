/*
 * Provides one SyncLazyHolderC, created under a lock; DynamicLinkHandler forces its creation.
 */
package phoneauth

class SyncLazyHolderC {
    companion object {
        val lazyInstance: Lazy<SyncLazyHolderC> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncLazyHolderC()
        }
    }
}
