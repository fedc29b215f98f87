package app.login

import android.net.Uri

/**
 * The Facebook user that the Graph API's /me request gives: picture, name, id, email (when shared)
 * and the granted permissions as text.
 */
class FacebookProfile(
    val photo: Uri?,
    val nickname: String,
    val openId: String,
    val email: String?,
    val permissions: String
)
