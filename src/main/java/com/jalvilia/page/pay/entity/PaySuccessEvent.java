/*
 * Serializable event holding a state code and whether a toast should be shown.
 */
package com.jalvilia.page.pay.entity;

import java.io.Serializable;

public class PaySuccessEvent implements Serializable {
    public int state;
    /**
     * The default of true is always overwritten by the constructor argument.
     */
    public boolean showToast = true;

    public PaySuccessEvent(int subscribeType,boolean showToast) {
        this.state = subscribeType;
        this.showToast = showToast;
    }
}
