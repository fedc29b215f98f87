package androidx.activity

import com.applovin.impl.adview.a
import com.applovin.impl.sdk.j
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import android.webkit.WebView

/**
 * The AppLovin half of [ViewActionRunnable], kinds 1 to 3: the kind selects the action and the
 * type target must have.
 */
class AdViewActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> a.IL1Iii(target as WebView)
            2 -> j.I丨L(target as j)
            3 -> MaxAdPlacer.ILil(target as MaxAdPlacer)
        }
    }
}
