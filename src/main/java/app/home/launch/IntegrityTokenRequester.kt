/*
 * Starts the Play Integrity flow: it fetches a nonce from the home service, prepares a standard
 * token provider and hands it to IntegrityProviderCallback, which requests the token. The suspend
 * function returns once preparation has started, and results arrive later through the task
 * listeners.
 */
package app.home.launch

import android.text.TextUtils
import app.analytics2.ViewModelFailureListener
import app.init.ListenerAdapter
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.jalvilia.App
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.page.home.HomeViewModel
import kotlin.jvm.internal.Ref

class IntegrityTokenRequester(private val viewModel: HomeViewModel) {

    suspend fun requestToken() {
        val nonceResponse = HomeViewModel.getHomeService(viewModel)
            .getPlayIntegrityNonce(GetPlayIntegrityNonceRequest())
        val context = App.getInstance()
        val nonce = nonceResponse?.nonce
        // A null response or an empty nonce ends the flow with no integrity request.
        if (!nonce.isNullOrEmpty()) {
            val standardManager = IntegrityManagerFactory.createStandard(context)
            // Created empty here and filled only by IntegrityProviderCallback when preparation
            // succeeds.
            val tokenRef = Ref.ObjectRef<StandardIntegrityManager.StandardIntegrityTokenProvider?>()
            standardManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(839683577234L)
                    .build()
            ).addOnSuccessListener(
                ListenerAdapter(IntegrityProviderCallback(tokenRef, nonce, viewModel))
            ).addOnFailureListener(
                ViewModelFailureListener(viewModel)
            )
        }
    }
}
