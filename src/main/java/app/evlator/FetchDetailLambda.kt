/*
 * Given a view model, returns a suspend block that fetches the task detail into its taskDetail.
 */
package app.evlator

import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.page.evlaTorTask.EvlaTorTaskViewModel

val fetchDetailLambda = { viewModel: EvlaTorTaskViewModel ->
    suspend {
        val resp = viewModel.repository.queryHeChengTaskDetail(QueryHeChengTaskDetailReq())
        viewModel.taskDetail.value = resp
    }
}
