/*
 * Runs the home screen's startup prompts in a fixed order and posts at most one of them to the
 * view model, returning as soon as one is posted. The version step runs once per view model. It
 * may post an update window or a reward, or clear the WebView cache when a newer H5 version
 * arrives. A privacy update comes next. Failing that, users with an open id may get a throttled
 * task card, and everyone else gets the app popup list.
 */
package app.home.launch

import android.text.TextUtils
import app.common.AppInfo
import app.common.UserSession
import app.common.WebViewCacheCleaner
import com.jalvilia.App
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.page.home.HomeViewModel
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeStartupChecker(
    private val viewModel: HomeViewModel,
) {
    suspend fun check() {
        if (!viewModel.versionChecked) {
            // The flag is set before the network call, so a later check() on the same view model
            // skips this step even if this call fails or gets null.
            viewModel.versionChecked = true
            val checkVersion = viewModel.apiService.checkVersion(CheckVersionReq())
            checkVersion?.let {
                val code = it.code.split(".").map { part -> part.toInt() }
                val context = App.instance
                // With no app instance or a failed package lookup the name is empty, which splits
                // to a single null part, so no update window is shown.
                val versionName = if (context != null) {
                    try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    ""
                }
                // Versions compare part by part as whole numbers, a missing part as 0: a server code
                // of 3.10 against an installed 3.9 or 3.1.2 shows the update window when
                // isShowWindow is "1". A non-numeric installed part shows none.
                val installed = versionName.split(".").map { part -> part.toIntOrNull() }
                if (null !in installed && AppInfo.compareVersions(code, installed.filterNotNull()) > 0) {
                    if (it.isShowWindow == "1") {
                        viewModel.versionCheck.value = it
                        // Returning here skips the reward, the H5 cache step and all privacy and
                        // popup steps for this call.
                        return
                    }
                }
                // A non-empty reward is posted through the same versionCheck value even when no
                // update window applies.
                if (!it.rewardGold.isNullOrEmpty()) {
                    viewModel.versionCheck.value = it
                    return
                }
                if (!it.h5Version.isNullOrEmpty()) {
                    val h5Version = it.h5Version.toFloat()
                    val cachedH5Version = try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").decodeFloat("h5Version", 0.0f)
                    } catch (e: Exception) {
                        0.0f
                    }
                    // An unread cache counts as 0. For example, a server version of 1.2 over a
                    // cached 1.1 clears the cache when h5CacheClearState is "1", while 1.1 over
                    // 1.1 does not.
                    if (h5Version > cachedH5Version &&
                        it.h5CacheClearState != null &&
                        it.h5CacheClearState == "1"
                    ) {
                        // The clear runs on its own IO scope and is not awaited, so the new
                        // version is stored and check() goes on at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            with(WebViewCacheCleaner) { clear() }
                        }
                        SPUtils.putFloat("h5Version", it.h5Version.toFloat())
                    }
                }
            }
        }

        val privacyUpdate = HomeViewModel.getHomeService(viewModel).queryPrivacyUpdate(
            QueryPrivacyUpdateReq()
        )
        // Both content and title must be non-empty. When the update is posted, no task card or
        // popup list is fetched.
        if (privacyUpdate != null && privacyUpdate.content.isNotEmpty() && privacyUpdate.title.isNotEmpty()) {
            viewModel.privacyUpdate.value = privacyUpdate
        } else if (!TextUtils.isEmpty(UserSession.getOpenId())) {
            val taskCard = HomeViewModel.getHomeService(viewModel).queryTaskCardNum(
                QueryTaskCardNumRequest()
            )
            if (taskCard != null && taskCard.cardCount != 0) {
                val now = System.currentTimeMillis()
                // A missing or unreadable timestamp reads as 0, so the first card always passes
                // the interval test.
                val cardTime = try {
                    MMKV.mmkvWithID("SharedPreferences_ruit")
                        .decodeLong("record_select_lock", 0L)
                } catch (e: Exception) {
                    0L
                }
                // Show the task card popup at most once every poprate seconds
                if (now - cardTime > taskCard.poprate * 1000) {
                    // The time is recorded before posting. For example, with a poprate of 600, no
                    // card is shown again for the next 600000 ms.
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .encode("record_select_lock", System.currentTimeMillis())
                    } catch (e: Exception) {
                    }
                    viewModel.taskCardNum.value = taskCard
                    return
                }
            }
            // This is reached when the count is zero or the interval has not passed. A null popup
            // response posts an empty list.
            val appPopups = HomeViewModel.getHomeService(viewModel).getAppPopups(
                AppPopupReq()
            )
            viewModel.popups.value = ArrayList(appPopups.orEmpty())
        } else {
            val appPopups = HomeViewModel.getHomeService(viewModel).getAppPopups(
                AppPopupReq()
            )
            viewModel.popups.value = ArrayList(appPopups.orEmpty())
        }
    }
}
