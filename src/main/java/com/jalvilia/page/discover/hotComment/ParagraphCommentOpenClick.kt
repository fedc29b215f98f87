/*
 * Handles a tap on a paragraph hot comment. It stores the comment on the fragment and reports the
 * visit in the background. It then starts a novel detail load through the view model and records
 * the click.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.response.HotComment
import app.netcall.ApiClient2
import hotcomment.async.errorIgnoreLambda
import hotcomment.async.loadNovelDetailLambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParagraphCommentOpenClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = p1.getModel<HotComment>()
        // The comment is saved as the fragment's current selection before the load starts.
        fragment.selectedComment = model

        // Report the visit in the background
        val req = AddAppFindVisitRecordReq("paragraph_comment", model.commendId.toString())
        // The empty CoroutineExceptionHandler absorbs any failure of the request, much like the
        // try/catch in NovelCommentOpenClick.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            ApiClient2.createApiService().addAppFindVisitRecord(req)
        }

        val viewModel = fragment.requireViewModel()
        // The novel detail load runs through launchWithLoading, with errorIgnoreLambda as its
        // onError.
        viewModel.launchWithLoading(block = loadNovelDetailLambda(viewModel, model.novelId.toString()), onError = errorIgnoreLambda)

        fragment.trackCommentClick(model)
    }
}
