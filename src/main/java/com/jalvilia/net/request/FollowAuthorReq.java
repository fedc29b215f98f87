/*
 * Request for method collectionMedia, version 2.0. The two-argument constructor delegates to the
 * empty one for that header, then stores the author id and option.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class FollowAuthorReq extends BaseRequest {

    private int authonId;
    private int option;

    public FollowAuthorReq() {
        super("collectionMedia", "2.0");
    }

    public FollowAuthorReq(int authonId, int option) {
        this();
        this.authonId = authonId;
        this.option = option;
    }
}
