package notice

import com.jalvilia.page.me.MeFragment
import com.jalvilia.util.BannerJumper
import com.paradoxie.autoscrolltextview.VerticalTextview

/**
 * Opens the notice shown at [position] in the Me tab's scrolling notice line: enterurl when it is
 * set, else showurl; a notice with neither does nothing.
 */
class NoticeItemClickListener(val fragment: MeFragment) : VerticalTextview.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val notice = fragment.viewModel.notices.value?.getOrNull(position) ?: return
        val url = notice.enterurl.ifEmpty { notice.showurl }
        if (url.isEmpty() || fragment.activity == null) return
        try {
            BannerJumper.jump(fragment.activity, notice.jumpto, url, notice.extra)
        } catch (e: Exception) {
        }
    }
}
