/*
 * This callback turns a received integrity token into a single job that runs through
 * launchWithLoading on the home view model.
 */
package app.home.launch

import android.text.TextUtils
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.jalvilia.page.home.HomeViewModel

// Starts a different job depending on whether the integrity token is empty.
class IntegrityResultHandler(private val model: HomeViewModel) : (StandardIntegrityManager.StandardIntegrityToken) -> Unit {
    override fun invoke(response: StandardIntegrityManager.StandardIntegrityToken) {
        // TextUtils.isEmpty treats null and empty alike, so a missing token also takes the report
        // path.
        if (TextUtils.isEmpty(response.token())) {
            model.launchWithLoading({ EmptyTokenErrorReporter(model).report() })
            // This return keeps the verifier from also running.
            return
        }
        model.launchWithLoading({ IntegrityTokenVerifier(response, model).verify() })
    }
}
