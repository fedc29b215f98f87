package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Request carrying only the messageDotRed name and version 1.0.
 */
public final class MessageDotRedReq extends BaseRequest {
    public MessageDotRedReq() {
        super("messageDotRed", "1.0");
    }
}
