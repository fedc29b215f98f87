package listeners

import android.content.Context
import android.graphics.Color
import android.view.View
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The tabs of the card dialog (Invite, Ask): one title per entry of titles, grey, and orange for the
 * chosen tab and its line. A tap hands the tab's index to listener.
 */
class TabPagerAdapter(
    private val context: Context,
    private val titles: List<String>,
    private val listener: InviteAndAskCardDialog.InviteCardListener
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = Color.parseColor("#999999")
        titleView.selectedColor = Color.parseColor("#FF7A00")
        titleView.setOnClickListener(View.OnClickListener { listener.onTabSelected(index) })
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        indicator.setColors(Color.parseColor("#FF7A00"))
        return indicator
    }
}
