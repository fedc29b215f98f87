// Stand-in for the Fyber offer-wall SDK's base-URL lookup (Fyber SDK not served). No request reaches
// Fyber's hosts here: a URL is used as given, and none is made up.
package com.fyber.utils;

public final class FyberBaseUrlProvider {
    private FyberBaseUrlProvider() {
    }

    public static String getBaseUrl(String url) {
        return url;
    }
}
