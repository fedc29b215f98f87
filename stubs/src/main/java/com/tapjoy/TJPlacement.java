// Stand-in for a Tapjoy placement (Tapjoy SDK not served). With no offer-wall service a request
// always fails through onRequestFailure, so content is never ready and never shows.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        if (listener != null) {
            Tapjoy.MAIN.post(() -> listener.onRequestFailure(this,
                    new TJError(TJError.SERVICE_UNAVAILABLE, "No content for placement " + name)));
        }
    }

    public boolean isContentReady() {
        return false;
    }

    public void showContent() {
    }
}
