// Stand-in for Firebase's PendingDynamicLinkData (firebase-dynamic-links not served).
package dynamiclink;

public class PendingDynamicLinkResult {
    public final DynamicLinkData dynamicLinkData;

    public PendingDynamicLinkResult(String deepLink) {
        dynamicLinkData = new DynamicLinkData(deepLink);
    }

    public static class DynamicLinkData {
        /** The deep link. */
        public final String deepLink;

        DynamicLinkData(String deepLink) {
            this.deepLink = deepLink;
        }
    }
}
