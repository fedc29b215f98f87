/*
 * Receives the prepared Play Integrity token provider and requests a token bound to the server
 * nonce. Success is routed to IntegrityResultHandler and failure to ViewModelFailureListener.
 */
package app.home.launch

import app.analytics2.ViewModelFailureListener
import app.init.ListenerAdapter
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.jalvilia.page.home.HomeViewModel
import kotlin.jvm.internal.Ref

class IntegrityProviderCallback(
    private val tokenRef: Ref.ObjectRef<StandardIntegrityManager.StandardIntegrityTokenProvider?>,
    private val nonce: String,
    private val viewModel: HomeViewModel
) : Function1<StandardIntegrityManager.StandardIntegrityTokenProvider?, Unit> {

    override fun invoke(provider: StandardIntegrityManager.StandardIntegrityTokenProvider?) {
        // The provider is stored in the shared ref before use. A null provider is stored too, and
        // then no token request is made.
        tokenRef.element = provider
        provider?.request(
            StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(nonce)
                .build()
        )?.addOnSuccessListener(
            ListenerAdapter(IntegrityResultHandler(viewModel))
        )?.addOnFailureListener(
            ViewModelFailureListener(viewModel)
        )
    }
}
