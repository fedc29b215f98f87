/*
 * Request for method bookReviewSwitch, version 1.0, naming a novel by id and the user's switch
 * value. The constructor sets both, and the final setters can replace either afterwards.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class BookReviewSwitchReq extends BaseRequest {

    private long novelId;
    private int userSwitch;

    public BookReviewSwitchReq(long novelId, int userSwitch) {
        super("bookReviewSwitch", "1.0");

        this.novelId = novelId;
        this.userSwitch = userSwitch;
    }

    public final long getNovelId() {
        return novelId;
    }

    public final int getUserSwitch() {
        return userSwitch;
    }

    public final void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public final void setUserSwitch(int userSwitch) {
        this.userSwitch = userSwitch;
    }
}
