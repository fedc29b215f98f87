/*
 * Handles a click that opens BuyPointDialog from a line on a reading page. It first stores the
 * line's sortKey and position in static fields of ReadActivity, then runs a repeat-call check on
 * the view id and a login check. For a logged-in user it shows a loading indicator and launches a
 * main-thread coroutine that passes an empty QueryCardClassInfoReq and a callback to
 * buyPointFetcher. The callback closes the indicator and hands a non-null response to the dialog.
 */
package com.jalvilia.page.read

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.views.LoadingDailog
import com.tapjoy.sdk.R
import app.netcall.buyPointFetcher
import app.netcall.ResultCallback
import app.reader.ui.PageLine
import app.utils.Utils

open class BuyPointButtonListener(
    val adapter: VerticalBookPageAdapter,
    val pageData: PageLine
) : View.OnClickListener {
    override fun onClick(view: View) {
        // These stores come before both checks, so the recorded chapter and position change even
        // when the click is then ignored.
        ReadActivity.currentChapterIndex = pageData.sortKey
        ReadActivity.savedPosition = pageData.position

        if (Utils.isRapidCallOfType(view.id)) return

        val isLoginYet = LoginUtils.isLoggedIn(adapter.context)

        // When the login check is false, the click ends here with only the position recorded and
        // no indicator shown.
        if (isLoginYet) {
            LoadingDailog.show(adapter.context, R.string.loading)
            val queryCardClassInfoReq = QueryCardClassInfoReq()

            CoroutineScope(Dispatchers.Main).launch {
                buyPointFetcher(
                    object : ResultCallback {
                        override fun onResult(t: Any?) {
                            val buyPointResponse = t as BuyPointResponse?
                            LoadingDailog.dismiss()
                            buyPointResponse?.let {
                                LoadingDailog.dismiss()
                                try {
                                    BuyPointDialog.checkBillingAndShow(
                                            adapter.context,
                                            buyPointResponse
                                    )
                                } catch (e: Exception) {
                                    // A failure while showing the dialog is printed and dropped,
                                    // so the user sees no dialog and the click raises no error.
                                    e.printStackTrace()
                                }
                            }
                        }
                    },
                    queryCardClassInfoReq
                )
            }
        }

    }
}
