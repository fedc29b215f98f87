package app.drarator

import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.storyon.databinding.FragmentDraraTorBinding
import indicator.LineIndicator
import app.ui.tab.DataSource2
import tabbase.TabIndicator
import tabbase.TabItemView
import tabtitle.GradientTextView

public class DraraTorTabProvider(
  private val fragment: DraraTorFragment,
) : DataSource2() {
  /**
   * One tab per catalog name, so getItemAt indices range from zero to count minus one.
   */
  public override fun getCount(): Int = fragment.catalogNames.size

  public override fun getCurrentItem(): TabIndicator? {
    val binding = fragment.binding as FragmentDraraTorBinding?
    val lineIndicator = LineIndicator(if (binding != null) binding.tabLayout else null!!)
    lineIndicator.setStrokeWidth(3.0f)
    lineIndicator.setColor(-16726915)
    lineIndicator.mode = 1
    lineIndicator.setLineWidth(32.0f)
    lineIndicator.setStartInterpolator(AccelerateInterpolator())
    lineIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
    return lineIndicator
  }

  /**
   * Returns null when the fragment has no context, so no view is built while it is detached.
   */
  public override fun getItemAt(i: Int): TabItemView? {
    val context = fragment.getContext()
    if (context != null) {
      val gradientTextView = GradientTextView(context, fragment.catalogNames.get(i))
      gradientTextView.setHorizontalPadding(16.0f)
      gradientTextView.setSelectedTextColor(Color.parseColor("#222222"))
      gradientTextView.setNormalTextColor(Color.parseColor("#777777"))
      gradientTextView.setSelectedBold(true)
      gradientTextView.setSelectedTextSize(18.0f)
      // The listener keeps the tab index, so a click can act on the matching catalog.
      gradientTextView.setOnClickListener(BannerClickListener(fragment, i, 0))
      return gradientTextView
    }
    return null
  }
}
