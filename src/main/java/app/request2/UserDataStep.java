/*
 * Request step that serializes the global user data and stores it in the holder's params under
 * X-User-Data, then calls User.getLocation.
 */
package app.request2;

import com.fyber.user.User;

import app.billing2.BillingUtils;

public class UserDataStep implements RequestModifier {

    @Override
    public void apply(AdRequest request, RequestHolder holder) {

        String userData = User.mapToString();
        if (BillingUtils.isNotEmpty("X-User-Data")) {
            holder.params.put("X-User-Data", userData);
        }

        User.getLocation();
    }
}
