/*
 * Request for method collectionMediaList, version 2.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetAuthorFollow extends BaseRequest {
    public GetAuthorFollow() {
        super("collectionMediaList", "2.0");
    }
}
