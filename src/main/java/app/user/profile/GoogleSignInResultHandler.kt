/*
 * Handles the result of a Google sign-in activity. It reads the signed-in account from the
 * returned intent, gathers the id, photo URL and name, and launches bindThirdParty on the view
 * model with login type google. A missing intent, a null account, an empty id or an ApiException
 * all end in the same failure toast. A non-OK result code with an intent present does nothing.
 */
package app.user.profile

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.me.UserInfoVM
import app.activityresult.ActivityResultEvent
import kotlin.jvm.internal.Ref

internal class GoogleSignInResultHandler(
    private val viewModel: UserInfoVM,
    private val context: Context,
) : Function1<ActivityResultEvent, Unit> {
    override fun invoke(p1: ActivityResultEvent) {
        val event = p1
        if (event.intent == null) {
            ToastHelper.showShort(context, R.string.failed_login_information)
        } else if (event.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(event.intent)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    val userId = account.id
                    val photoUrl = account.photoUrl
                    // The Ref holders go straight to bindThirdParty, which reads their element;
                    // the photo stays empty when the account has none.
                    val imageURL = Ref.ObjectRef<String>().apply { element = "" }
                    if (photoUrl != null) {
                        imageURL.element = photoUrl.toString()
                    }

                    val name = Ref.ObjectRef<String>().apply { element = "" }
                    // The name is set only when both parts exist, joined with no space, e.g. Ann
                    // and Lee give AnnLee.
                    if (account.givenName != null && account.familyName != null) {
                        name.element = account.givenName + account.familyName
                    }

                    if (userId != null && userId.isNotEmpty()) {
                        viewModel.launchSafe({
                            bindThirdParty(viewModel, userId, imageURL, name, "google")
                        })
                    } else {
                        ToastHelper.showShort(context, R.string.failed_login_information)
                    }
                } else {
                    ToastHelper.showShort(context, R.string.failed_login_information)
                }
            } catch (e: ApiException) {
                ToastHelper.showShort(context, R.string.failed_login_information)
            }
        }
    }
}
