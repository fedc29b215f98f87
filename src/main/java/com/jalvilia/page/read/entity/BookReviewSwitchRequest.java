/*
 * Request that sends an int switch value for one novel, passing bookReviewSwitch and version 1.0
 * to BaseRequest; here the novel id is a long.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class BookReviewSwitchRequest extends BaseRequest {

    private long novelId;

    private int userSwitch;

    public BookReviewSwitchRequest(long novelId, int userSwitch) {
        super("bookReviewSwitch", "1.0");
        this.novelId = novelId;
        this.userSwitch = userSwitch;
    }
}
