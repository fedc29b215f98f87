/*
 * Request for method chapterDownload, version 1.0, identifying one chapter by its long id, which
 * the setter can later replace.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class ChapterDownloadReq extends BaseRequest {

    private long chapterId;

    public ChapterDownloadReq(long chapterId) {
        super("chapterDownload", "1.0");

        this.chapterId = chapterId;
    }

    public final long getChapterId() {
        return chapterId;
    }

    public final void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }
}
