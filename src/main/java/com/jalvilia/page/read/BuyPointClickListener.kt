/*
 * Handles a click on a reading-page line in the same order as BuyPointButtonListener. It stores
 * the line's sortKey and position in ReadActivity, stops if the repeat-call check on the view id
 * returns true, and does nothing more for a user who is not logged in. Otherwise it shows a
 * loading indicator and starts a main-thread coroutine that calls buyPointFetcher with an empty
 * QueryCardClassInfoReq. The callback closes the indicator, and a non-null BuyPointResponse is
 * passed to BuyPointDialog.checkBillingAndShow.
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

open class BuyPointClickListener(
    val adapter: VerticalBookPageAdapter,
    val pageData: PageLine
) : View.OnClickListener{
    override fun onClick(view: View) {
        // Written before the checks below, so a click that is rejected still moves the saved
        // reading position.
        ReadActivity.currentChapterIndex = pageData.sortKey
        ReadActivity.savedPosition = pageData.position
        val res = view.id
        // A true result ends the click before any login check, indicator or network call.
        if (Utils.isRapidCallOfType(res)) {
            return
        }
        val isLoginYet = LoginUtils.isLoggedIn(adapter.context)
        if (isLoginYet) {
            LoadingDailog.show(adapter.context, R.string.loading)
            val queryCardClassInfoReq = QueryCardClassInfoReq()
            CoroutineScope(Dispatchers.Main).launch {
                buyPointFetcher(
                    object : ResultCallback {
                        override fun onResult(t: Any?) {
                            // The callback receives an untyped result; a null result passes this
                            // cast and only closes the indicator.
                            val buyPointResponse = t as BuyPointResponse?
                            LoadingDailog.dismiss()
                            if (buyPointResponse != null) {
                                LoadingDailog.dismiss()
                                try {
                                    BuyPointDialog.checkBillingAndShow(
                                        adapter.context,
                                        buyPointResponse
                                    )
                                } catch (e: Exception) {
                                    // Errors from the billing check or dialog are printed and
                                    // swallowed, leaving the reading page as it was.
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
