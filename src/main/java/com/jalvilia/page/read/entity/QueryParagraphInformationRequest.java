/*
 * Request that looks up information for one paragraph, keeping the paragraph id from the
 * constructor in a private field.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryParagraphInformationRequest extends BaseRequest {
    private String paragraphId;

    public QueryParagraphInformationRequest(String paragraphId) {
        super("queryParagraphInformation", "1.0");
        this.paragraphId = paragraphId;
    }
}
