// Stand-in for the Fyber offer-wall SDK's ad formats (Fyber SDK not served).
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
