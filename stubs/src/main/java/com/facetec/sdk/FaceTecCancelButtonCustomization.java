// Stand-in for the FaceTec SDK's cancel-button settings (private FaceTec SDK, not served); see
// FaceTecCustomization.java.
package com.facetec.sdk;

import android.graphics.Rect;

public class FaceTecCancelButtonCustomization {
    public int customImage;
    private ButtonLocation location;
    private Rect customLocation;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public void setCustomLocation(Rect customLocation) {
        this.customLocation = customLocation;
    }

    public enum ButtonLocation {
        CUSTOM
    }
}
