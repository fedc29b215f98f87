// Stand-in for the Privonor SDK's offer-wall callback (private SDK, not served); see Privonor.java.
package io.privonor.sdk;

public interface PrivonorOfferwallListener {
    void onOfferwallOpened(String placement);

    void onOfferwallClosed(String placement);
}
