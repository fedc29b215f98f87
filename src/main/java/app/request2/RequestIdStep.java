/*
 * Request step that makes sure the ad request has a placement id, writing a random UUID back to
 * the request when it is empty. It then tells the URL builder to include that id as the request id
 * and merges the request's custom params into the builder's extra params.
 */
package app.request2;

import app.billing2.BillingUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestIdStep implements RequestModifier {

    @Override
    public void apply(AdRequest adRequest, RequestHolder holder) {
        String placementId = adRequest.placement;
        // generate an id when none was provided
        if (BillingUtils.isEmpty(placementId)) {
            placementId = UUID.randomUUID().toString();
            adRequest.placement = placementId;
        }
        holder.request.includeRequestId = true;
        holder.request.requestId = placementId;

        Map<String, String> customParams = adRequest.getCustomParams();
        if (DeviceUtils.isNotEmpty(customParams)) {
            // extraParams is created only when there is something to copy; putAll overwrites
            // existing entries that have the same keys.
            if (holder.request.extraParams == null) {
                holder.request.extraParams = new HashMap<>();
            }
            holder.request.extraParams.putAll(customParams);
        }
    }

}
