/*
 * Copies a fetched UserInfo's gold balance onto every chapter in the reader's chapter list, then
 * refreshes whichever of the vertical and page adapters exist. Null and non-UserInfo results are
 * ignored. An exception, such as a null balance, skips the rest silently.
 */
package app.reader.ui

import app.netcall.ApiResultCallback
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.page.read.ReadActivity

class UserInfoCallback(val activity: ReadActivity) :
    ApiResultCallback {
    override fun onResult(obj: Any?) {
        if (obj == null) return
        if (obj is UserInfo) {
            try {
                for (i in activity.chapterList.indices) {
                    activity.chapterList[i].balanceGold =
                        obj.balancegold!!.toLong()
                }
                if (activity.verticalAdapter != null) activity.verticalAdapter!!
                    .notifyDataSetChanged()
                if (activity.bookPageAdapter != null) activity.bookPageAdapter!!
                    .notifyDataSetChanged()
            } catch (ignore: Exception) {
            }
        }
    }
}
