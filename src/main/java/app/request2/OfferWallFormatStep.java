/*
 * Request step that stores AdFormat.OFFER_WALL in the request's parameter map under the AD_FORMAT
 * key, guarded by an isNotEmpty check; the holder is unused.
 */
package app.request2;

import com.fyber.ads.AdFormat;

import app.billing2.BillingUtils;

public class OfferWallFormatStep implements RequestModifier {

    @Override
    public void apply(AdRequest request, RequestHolder holder) {
        AdFormat format = AdFormat.OFFER_WALL;
        if (BillingUtils.isNotEmpty("AD_FORMAT")) {
            request.getParamMap().put("AD_FORMAT", format);
        }
    }
}
