/*
 * Requests bubble data through the view model's repository and stores the response in bubbleInfo
 * without a null check.
 */
package app.drarator

import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.page.draraTor.DraraTorViewModel

public class BubbleQueryFetcher(
  private val viewModel: DraraTorViewModel,
) {
  public suspend fun fetch() {
    val bubbleResp = DraraTorViewModel.getRepository(viewModel).queryBubble(QueryBubbleReq())
    viewModel.bubbleInfo.setValue(bubbleResp)
  }
}
