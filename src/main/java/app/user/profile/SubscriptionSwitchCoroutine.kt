/*
 * Sends the subscription state to the server, discarding the response and changing no local state.
 */
package app.user.profile

import app.netcall.ApiClient
import com.jalvilia.net.request.SubscriptionSwitchReq

suspend fun switchSubscription(subscribeState: Int) {
    ApiClient.instance.getApiService().switchSubscription(
        SubscriptionSwitchReq("", subscribeState)
    )
}
