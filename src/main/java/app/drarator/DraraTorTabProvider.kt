/*
 * Acts as the tab adapter for DraraTorFragment: it supplies one gradient text tab per entry in the
 * fragment's catalogNames and one rectangle indicator bound to the fragment's tab layout. The tab
 * layout library calls getTabCount, createIndicator and createTab. The fragment's binding must
 * exist before the indicator is created. The fragment must also be attached to a context for any
 * tab to be built.
 */
package app.drarator

import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.jalvilia.page.draraTor.DraraTorFragment
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import tabtitle.GradientTextView

public class DraraTorTabProvider(
  private val fragment: DraraTorFragment,
) : KDTabAdapter() {
  /**
   * The count comes from catalogNames, so createTab receives indices from 0 up to size minus one.
   */
  public override fun getTabCount(): Int = fragment.catalogNames.size

  public override fun createIndicator(): KDTabIndicator? {
    val binding = fragment.binding
    // This requires a non-null binding; when the binding is null, the null!! expression throws
    // instead of building an indicator.
    val lineIndicator = KDRecIndicator(if (binding != null) binding.tabLayout else null!!)
    lineIndicator.setIndicatorHeight(3.0f)
    lineIndicator.setColor(-16726915)
    lineIndicator.mode = 1
    lineIndicator.setIndicatorWidth(32.0f)
    lineIndicator.setStartInterpolator(AccelerateInterpolator())
    lineIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
    return lineIndicator
  }

  public override fun createTab(i: Int): KDTab? {
    val context = fragment.getContext()
    if (context != null) {
      val gradientTextView = GradientTextView(context, fragment.catalogNames.get(i))
      gradientTextView.setHorizontalPadding(16.0f)
      gradientTextView.setSelectedTextColor(Color.parseColor("#222222"))
      gradientTextView.setNormalTextColor(Color.parseColor("#777777"))
      gradientTextView.setSelectedBold(true)
      gradientTextView.setSelectedTextSize(18.0f)
      // The click listener receives this tab's index, so a tap can identify which catalog was
      // chosen.
      gradientTextView.setOnClickListener(ItemClickListener(fragment, i, 0))
      return gradientTextView
    }
    // With no attached context, the adapter returns null and no view is built for this index.
    return null
  }
}
