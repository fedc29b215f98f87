/*
 * Request for recording effective reading of one page; the constructor hands the name
 * addEffectiveReading and version 1.0 to BaseRequest, then stores the novel, chapter and page
 * values.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class AddEffectiveReadingRequest extends BaseRequest {
    public String chapterId;
    public String novelId;
    public int pageNumber;

    public AddEffectiveReadingRequest(String novelId, String chapterId, int pageNumber) {
        super("addEffectiveReading", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.pageNumber = pageNumber;
    }
}
