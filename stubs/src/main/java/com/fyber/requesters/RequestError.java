// Stand-in for the Fyber offer-wall SDK's request errors (com.fyber:fyber-sdk, not served by any registry).
package com.fyber.requesters;

public enum RequestError {
    NULL_CONTEXT_REFERENCE,
    DEVICE_NOT_SUPPORTED,
    SDK_NOT_STARTED,
    MISMATCH_CALLBACK_TYPE
}
