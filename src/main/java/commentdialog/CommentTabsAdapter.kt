package commentdialog

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The tabs of the reader's paragraph dialog (comments, corrections): one title per entry of
 * titles, in normalColor, and selectedColor for the chosen tab and its line. A tap shows its page.
 */
class CommentTabsAdapter(
    private val context: Context,
    private val titles: List<String>,
    private val viewPager: ViewPager,
    private val normalColor: Int,
    private val selectedColor: Int
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = normalColor
        titleView.selectedColor = selectedColor
        titleView.setOnClickListener(View.OnClickListener { viewPager.currentItem = index })
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        indicator.setColors(selectedColor)
        return indicator
    }
}
