/*
 * A suspend error handler that clears the view model's task detail on any exception it receives.
 */
package app.evlator

import com.jalvilia.page.evlaTorTask.EvlaTorTaskViewModel

/**
 * 请求出错时清空任务详情
 */
class TaskDetailErrorHandler(private val viewModel: EvlaTorTaskViewModel) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        viewModel.taskDetail.value = null
    }
}
