/*
 * Routes clicks on three kinds of list items to loading and navigation actions, chosen by the mode
 * given at construction. The untyped owner and data are cast to the types that mode expects, so a
 * mismatched pair throws only when the view is clicked. Mode 0 and the task branch ignore rapid
 * repeated clicks on the same view id, but mode 1 does not. Activity starts go through the
 * companion helper, which logs each call and drops null intents.
 */
package app.drarator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.task.ui.TimeLimitedTaskDelegate
import app.utils.Utils
import com.jalvilia.App
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.search.TopSearchedNovelsAdapter
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.safedk.android.utils.Logger

/**
 * owner and data must match mode: a fragment with last-read info for 0, the top-searched adapter
 * with a novel for 1, and a task delegate with a task item for any other value.
 */
public class DraraTorClickListener(
    private val owner: Any?,
    private val data: Any?,
    private val mode: Int,
) : View.OnClickListener {
    // mode 0: last read book, 1: top searched novel, otherwise: time-limited task item
    public override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                var lastRead = owner as DraraTorFragment
                var info = data as GetLastReadResp
                // view is force-unwrapped here, so a null view throws before any work is done.
                if (!Utils.isRapidCallOfType(view!!.id)) {
                    val model = lastRead.viewModel
                    val novelId = info.novelId.toString()
                    // Starts the novel detail load through the fragment's view model, then records
                    // the chapter id and number as strings on the fragment.
                    model.launchSafe({ NovelDetailLoader(model, novelId).load() })
                    lastRead.historyChapterId = info.novelChapterId.toString()
                    lastRead.historyChapterNum = info.chapterNo.toString()
                }
            }
            1 -> {
                var bookBill = owner as TopSearchedNovelsAdapter
                var book = data as NovelBean
                NovelDetailActivity.launchWithSource(
                    bookBill.context,
                    book.novelId.toString(),
                    "hot_search",
                    book.recommend
                )
                Analytics.trackPageEvent(
                    "click",
                    "hot_search_click_" + book.novelId,
                    book.novelId.toString(),
                    book.recommend
                )
                // The event name embeds the novel id, so novel 42 logs hot_search_click_42 with an
                // empty parameter bundle.
                App.getFirebaseAnalytics().logEvent("hot_search_click_" + book.novelId, Bundle())
            }
            else -> {
                var taskDelegate = owner as TimeLimitedTaskDelegate
                var items = data as QueryXianShiTaskWapResponse.TimeLimiterTaskItem
                if (!Utils.isRapidCallOfType(view!!.id)) {
                    // A task item with a null or empty type does nothing.
                    if (TextUtils.isEmpty(items.type)) {
                        return
                    }
                    val type = items.type
                    // Maps the task type to a branch: 7, 8 and 9 open a link, 10 opens the flow
                    // tab, 20 opens the invite tab, and any other type is ignored.
                    val activity = when (type) {
                        "7" -> 0
                        "8" -> 1
                        "9" -> 2
                        "10" -> 3
                        "20" -> 4
                        else -> -1
                    }
                    if (activity == 0 || activity == 1 || activity == 2) {
                        // Appends the task id as a query parameter, so link "page?" with task id 5
                        // becomes "page?taskid=5&".
                        BannerJumper.jump(
                            taskDelegate.activity,
                            "2",
                            items.linkurl + "taskid=" + items.taskid + "&"
                        )
                    } else if (activity == 3) {
                        // For type 10 with a time-limit type set, only 6 opens the flow tab, while
                        // 7 and any other value do nothing.
                        if (!TextUtils.isEmpty(items.timeLimtType)) {
                            val timeLimtType = items.timeLimtType
                            val activity3 = when (timeLimtType) {
                                "6" -> 0
                                "7" -> 1
                                else -> -1
                            }
                            if (activity3 == 0) {
                                startActivity(
                                    taskDelegate.activity,
                                    HomeActivity.createIntentWithTag(
                                        taskDelegate.activity,
                                        "Tab_Flow"
                                    )
                                )
                            }
                        } else {
                            // With no time-limit type, the flow tab opens unconditionally.
                            startActivity(
                                taskDelegate.activity,
                                HomeActivity.createIntentWithTag(taskDelegate.activity, "Tab_Flow")
                            )
                        }
                    } else if (activity == 4) {
                        startActivity(
                            taskDelegate.activity,
                            HomeActivity.createIntentWithTag(taskDelegate.activity, "Tab_Invite")
                        )
                    }
                }
            }
        }
    }

    public companion object {
        // Logs the call and skips it when there is no intent
        @JvmStatic
        public fun startActivity(activity: Activity, intent: Intent?) {
            // The log line is written on every call, even when the intent is null and nothing
            // starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
