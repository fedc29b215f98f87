// Stand-in for the Privonor SDK's init callback (private SDK, not served); see Privonor.java.
package io.privonor.sdk;

public interface PrivonorInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception e);
}
