/*
 * Sends the integrity token's string to the home service for decryption and verification. It
 * attaches the original token object to a non-null response, then posts the response, or null, to
 * googleVerify.
 */
package app.home.launch

import com.google.android.play.core.integrity.StandardIntegrityManager
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.response.GoogleDecryAndVerResp
import com.jalvilia.page.home.HomeViewModel

class IntegrityTokenVerifier(
    private val token: StandardIntegrityManager.StandardIntegrityToken,
    private val viewModel: HomeViewModel,
) {
    suspend fun verify() {
        val response: GoogleDecryAndVerResp? =
            HomeViewModel.getHomeService(viewModel).verifyGoogleDecry(
                GoogleDecryAndVerRequest(token.token())
            )
        response?.token = this.token
        viewModel.googleVerify.value = response
    }
}
