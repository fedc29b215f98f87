/*
 * Request with no fields beyond the homepageCouponPopup name and version 1.0.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class HomepageCouponPopupReq extends BaseRequest {
    public HomepageCouponPopupReq() {
        super("homepageCouponPopup", "1.0");
    }
}
