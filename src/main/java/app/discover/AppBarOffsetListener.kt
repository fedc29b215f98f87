/*
 * Records each app bar scroll offset on the fragment and toggles the banner from that offset.
 */
package app.discover

import com.google.android.material.appbar.AppBarLayout
import com.jalvilia.page.discover.DiscoverFragment
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: DiscoverFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragment.appBarOffset = verticalOffset
        fragment.binding?.let {
            // Example: an offset of -120 on a 400-pixel bar gives 0.3, so the banner stays enabled
            // while the fragment is visible.
            it.bannerView?.enabled = (abs(verticalOffset).toFloat()) / fragment.binding?.appBarLayout?.height!! <= 0.4f && fragment.isVisible
        }
    }
}
