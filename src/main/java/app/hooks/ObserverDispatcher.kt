/*
 * Receives LiveData-style updates for one activity, with the case number choosing how the value is
 * read. Case 0 turns load-more results into refresh-layout calls, and every other case treats the
 * value as a chapter index to unlock in ReadActivity.
 */
package app.hooks

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.page.read.ReadActivity

class ObserverDispatcher(private val target: BaseViewModelActivity<*, *>, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(arg: Any?) {
        when (caseId) {
            0 -> {
                    val a = target as BaseRecyclerViewModelActivity<*, *>
                    val loadMoreStatus = arg as LoadMoreStatus?
                    when (loadMoreStatus) {
                        // The refresh layout is forced non-null, so this case needs an activity
                        // that has one; any other or null status is ignored.
                        LoadMoreStatus.Complete -> a.getRefreshLayout()!!.finishLoadMore(true)
                        LoadMoreStatus.Fail -> a.getRefreshLayout()!!.finishLoadMore(false)
                        LoadMoreStatus.End -> a.getRefreshLayout()!!.setNoMoreData(true)
                        else -> {}
                    }
            }
            else -> {
                    val a = target as ReadActivity
                    val position = arg as Int
                    val list = a.chapterList
                    // The index is checked against chapterList's size, and the same position is
                    // then marked unlocked in both chapterList and chapterBeans.
                    if (list != null && list.size > position) {
                        a.chapterList!![position].isUnLock = 1
                        a.chapterBeans!![position].isUnLock = 1
                    }
            }
        }
    }
}
