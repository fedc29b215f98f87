/*
 * Fetches the last login type off the calling context on the IO dispatcher, then shows a nickname
 * label on the GoogleFacebook page's binding. The label is shown only when the session has no open
 * ID. Value "1" targets addPoint2Text and "2" targets addPointText; any other value changes
 * nothing. run() must be called from a coroutine.
 */
package app.login.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import android.view.View
import app.common.UserSession
import app.netcall.ApiClient
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.page.login.GoogleFacebook

internal class ShowLoginNicknameJob(
    private val facebook: GoogleFacebook
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            FetchLastLoginTypeJob().fetch()
        } ?: return
        bindNickname(result)
    }

    private fun bindNickname(result: GetLastLoginTypeResp) {
        // Covers both a null and an empty open ID.
        if (TextUtils.isEmpty(UserSession.getOpenId())) {
            val defaultIndex = GoogleFacebook.defaultIndex
            with(facebook) {
                // A null binding ends the method, so no view is touched.
                val binding = binding ?: return
                when (result.yunyingshang) {
                    "1" -> {
                        binding.addPoint2Text.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(result.nikname)) {
                            binding.addPoint2Text.text = getString(R.string.key137)
                        } else {
                            // For example, nikname "Ann" gives the key137 string followed by ":
                            // Ann".
                            binding.addPoint2Text.text = getString(R.string.key137) + ": " + result.nikname
                        }
                    }
                    "2" -> {
                        binding.addPointText.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(result.nikname)) {
                            binding.addPointText.text = getString(R.string.key137)
                        } else {
                            binding.addPointText.text = getString(R.string.key137) + ": " + result.nikname
                        }
                        // Clears every compound drawable on this view, which the "1" branch leaves
                        // alone.
                        binding.addPointText.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        }
    }

    private class FetchLastLoginTypeJob {
        suspend fun fetch(): GetLastLoginTypeResp? {
            // Any exception, network or parsing, becomes null, which run() treats as nothing to
            // show.
            return try {
                ApiClient.instance.getApiService().getLastLoginType(GetLastLoginTypeReq())
                    .responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
