/*
 * Ties the banner to the fragment's lifecycle. On every event it recomputes the enabled flag from
 * the stored app bar offset, then starts, stops or destroys the banner for the matching events.
 */
package app.discover

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvilia.page.discover.DiscoverFragment
import kotlin.math.abs

class BannerLifecycleObserver(private val fragment: DiscoverFragment) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The banner runs only while the fragment is visible and the header is scrolled away by at most 40%
        fragment.binding?.bannerView?.enabled =
            fragment.isVisible && (abs(fragment.appBarOffset.toFloat()) / fragment.binding?.appBarLayout?.height!! <= 0.4f)
        // Other events, such as resume or pause, only refresh the enabled flag.
        if (event == Lifecycle.Event.ON_DESTROY) {
            fragment.binding?.bannerView?.banner?.destroy()
        }
        if (event == Lifecycle.Event.ON_START) {
            fragment.binding?.bannerView?.banner?.start()
        }
        if (event == Lifecycle.Event.ON_STOP) {
            fragment.binding?.bannerView?.banner?.stop()
        }
    }
}
