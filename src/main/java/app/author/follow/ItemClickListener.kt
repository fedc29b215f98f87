/*
 * Handles list-item clicks on four screens, picking a branch by actionId and casting owner and
 * data to what that branch expects. Id 0 reports a book from an author page, 1 opens a book-type
 * list built from a recommendation's novel ids, 2 adds a read-history entry to the bookshelf, and
 * any other id routes a daily-task item. Branches 0 to 2 read their item from a Ref.ObjectRef, so
 * they use its element as it is at click time.
 */
package app.author.follow

import android.text.TextUtils
import android.view.View
import app.history.AddCollectLambda
import app.utils.Utils
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.Content
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.page.task.item.TaskDailyDelegate
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.ReportAllDialog
import kotlin.jvm.internal.Ref

class ItemClickListener(private val owner: Any, private val data: Any, private val actionId: Int) : View.OnClickListener {
    /**
     * The arguments are swapped on purpose: the holder becomes owner and the ref becomes data,
     * matching the casts in branch 1.
     */
    constructor(ref: Ref.ObjectRef<*>, holder: BindingAdapter.BindingViewHolder) : this(holder, ref, 1)

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = owner as AuthorActivity
                val ref = data as Ref.ObjectRef<*>
                if (LoginUtils.isLoggedIn(activity)) {
                    val author = activity.author
                    if (author != null) {
                        val content = ref.element as Content
                        ReportAllDialog.showNovelReport(
                            activity, "author_page_report_book_or_author_item",
                            content.novelId.toString(),
                            content.novelName, author.authonId.toString(),
                            if (TextUtils.isEmpty(author.homePageName)) author.penName else author.homePageName
                        )
                    }
                }
            }
            1 -> {
                val ref = data as Ref.ObjectRef<*>
                val holder = owner as BindingAdapter.BindingViewHolder
                // The click is skipped when isRapidCallOfType reports true for this view's id.
                if (!Utils.isRapidCallOfType(v.id)) {
                    val list = ArrayList<String>()
                    for (novel in (ref.element as BookRecommend).novelBeanList) {
                        list.add("" + novel.novelId)
                    }
                    // The ids are passed as strings, in the recommendation's list order, under the
                    // fixed "limitFreeList" key.
                    BookTypeActivity.start(holder.context, "limitFreeList", list)
                }
            }
            2 -> {
                val fragment = owner as ViewBookHistoryFragment
                val ref = data as Ref.ObjectRef<*>
                // This branch checks a fixed view id, not v.id, so every add-to-bookshelf button
                // shares one check.
                if (!Utils.isRapidCallOfType(R.id.tv_addBookshelf)) {
                    // The selected id is stored on the fragment before the request starts, even if
                    // the id string is then rejected.
                    fragment.selectNovelId = (ref.element as MyReadHistoryBean).novelId
                    val vm = fragment.viewModel
                    val novelId = (ref.element as MyReadHistoryBean).novelId.toString()
                    // This rejects an empty id and the string "null" that toString gives for a
                    // null id.
                    if (novelId.isNotEmpty() && novelId != "null") {
                        vm.launchRequest({ AddCollectLambda(vm, novelId)() }, null)
                    }
                }
            }
            else -> {
                val delegate = owner as TaskDailyDelegate
                val item = data as QueryUserMyDailyTaskWapResponse.DailyTaskItem
                // A click is acted on only if it passes the rapid-call check, the item is
                // clickable and its type is non-empty. Types not listed below do nothing.
                if (!Utils.isRapidCallOfType(v.id) && item.canClick && !TextUtils.isEmpty(item.type)) {
                    // Task type decides where the click leads
                    when (item.type) {
                        "4" -> BannerJumper.jump(delegate.activity, "13", "", "")
                        "7", "8", "13" -> {
                            if (!TextUtils.isEmpty(item.url)) {
                                // The task id is appended as a query pair, so url "page?" with
                                // taskid 5 becomes "page?taskid=5&". An empty url skips the jump.
                                BannerJumper.jump(delegate.activity, "2", item.url + "taskid=" + item.taskid + "&")
                            }
                        }
                        "14" -> {
                            if (!TextUtils.isEmpty(item.jumto)) {
                                // A jumto of "18" behaves like types 7, 8 and 13. Any other jumto
                                // is used as the jump type itself.
                                if ("18" == item.jumto) {
                                    if (!TextUtils.isEmpty(item.url)) {
                                        BannerJumper.jump(delegate.activity, "2", item.url + "taskid=" + item.taskid + "&")
                                    }
                                } else {
                                    // Only this path records an analytics click, with the task id
                                    // as a string and the "Daily_task" label.
                                    BannerJumper.jump(delegate.activity, item.jumto, item.url, "")
                                    Analytics.trackClick(item.jumto, "" + item.taskid, "Daily_task")
                                }
                            }
                        }
                        "16" -> BannerJumper.jump(delegate.activity, "7", "", "")
                    }
                }
            }
        }
    }
}
