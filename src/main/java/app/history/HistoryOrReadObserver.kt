/*
 * Observer serving two screens by kind: 0 treats target as the history fragment and the value as
 * its new history list, and any other kind treats target as the reader activity and reloads its
 * current chapter. Unchecked casts throw ClassCastException on a mismatched target or value.
 */
package app.history

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.recyclerview.setModels
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ChapterReloadObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HistoryOrReadObserver(val target: Any, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ViewBookHistoryFragment
                val data = data as List<MyReadHistoryBean>
                val currentPage = ViewBookHistoryFragment.INITIAL_PAGE
                // The fragment's own list is replaced in place, then handed to the recycler view;
                // a null binding skips only the display step.
                fragment.histories.clear()
                fragment.histories.addAll(data)
                (fragment.binding)?.historyRecyclerView?.setModels(fragment.histories)
            }
            else ->{
                val activity = target as ReadActivity
                val previousChapterIndex = ReadActivity.currentChapterIndex2
                activity.binding.adViewLayout.visibility = View.GONE
                val layoutParams: RelativeLayout.LayoutParams = activity.binding.shadowView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = 0
                ReadActivity.isBatteryTimeEnabled = false
                val currentChapterIndex = ReadActivity.currentChapterIndex2
                // The chapter opens on the io scheduler and its result reaches
                // ChapterReloadObserver on the main thread, where it can touch views.
                ChapterLayoutManager.getInstance().openChapter(activity, ReadActivity.currentChapterIndex2).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(
                    ChapterReloadObserver(activity, currentChapterIndex))
            }
        }
    }
}
