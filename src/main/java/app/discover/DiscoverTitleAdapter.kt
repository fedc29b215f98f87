/*
 * Feeds MagicIndicator's CommonNavigator the book city's tabs. getCount sets the number of tabs,
 * getTitleView builds one PagerTitleView per title with its colours and sizes, and getIndicator
 * gives the line drawn under the selected tab. The position in titles must match the ViewPager2
 * page position, because a tap on a tab turns the pager to that same index.
 */
package app.discover

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belsavan.ad.utils.ScreenUtils
import com.jalvilia.lite.R
import com.jalvilia.page.discover.PagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** The book city's tab titles: one PagerTitleView per title, a tap turns the pager to its page. */
class DiscoverTitleAdapter(
    private val context: Context?,
    private val titles: List<String>,
    private val viewPager: ViewPager2?
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = PagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = ContextCompat.getColor(context, R.color.colorACABC5)
        titleView.selectedColor = ContextCompat.getColor(context, R.color.colorCAC8F7)
        titleView.normalSize = 15
        titleView.selectedSize = 17
        // The lambda captures index, so tab 2 sets page 2. When viewPager is null the tap does
        // nothing.
        titleView.setOnClickListener { viewPager?.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(2)
        // dip2px turns 24 dp into pixels, about 72 on a screen of density 3, and the result is
        // then widened to a float.
        indicator.setLineWidth(ScreenUtils.dip2px(context, 24.0f).toFloat())
        indicator.setColors(ContextCompat.getColor(context, R.color.colorCAC8F7))
        return indicator
    }
}
