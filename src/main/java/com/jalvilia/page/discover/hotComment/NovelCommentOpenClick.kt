/*
 * Opens the novel comment screen for a tapped hot comment. It then reports the visit on a
 * background coroutine and records the click with the fragment. The screen is started before the
 * visit request is launched.
 */
package com.jalvilia.page.discover.hotComment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import app.netcall.ApiClient2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NovelCommentOpenClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = p1.getModel<HotComment>()
        val context = p1.context
        val intent = Intent(context, NovelCommentActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK allows startActivity to work when the holder's context is not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The target screen receives the novel id and the hot comment id as string extras.
        intent.putExtra("novelId", model.novelId.toString())
        intent.putExtra("hotCommentId", model.commendId.toString())
        context.startActivity(intent)

        // Report the visit in the background
        val req = AddAppFindVisitRecordReq("novel_comment", model.commendId.toString())
        // The scope is created on each click and is not tied to the fragment's lifecycle, so
        // leaving the screen does not cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiClient2.createApiService().addAppFindVisitRecord(req)
            } catch (e: Exception) {
                // Visit reporting is best effort; a failed request is ignored.
            }
        }
        // Tracking runs right away and does not wait for the visit request.
        fragment.trackCommentClick(model)
    }
}
