/*
 * Requests the home page float info from the API service and stores the response in
 * homePageFloatInfo.
 */
package app.drarator

import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.page.draraTor.DraraTorViewModel

suspend fun DraraTorViewModel.fetchFloatInfo() {
    val resp = getApiService().getHomePageFloatInfo(GetHomePageFloatInfoReq())
    this@fetchFloatInfo.homePageFloatInfo.value = resp
}
