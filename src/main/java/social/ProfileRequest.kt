package social

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest

/**
 * Asks the Graph API for the logged-in Facebook user (/me with the fields FacebookProfileFetcher
 * reads) and hands the response to [callback].
 */
object ProfileRequest {
    fun start(callback: GraphRequest.Callback) {
        val request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "me", callback)
        request.parameters = Bundle().apply { putString("fields", "id,name,email,picture,permissions") }
        request.executeAsync()
    }
}
