/*
 * Request for method chapterDownloadList, version 1.0, identifying one novel by its long id, which
 * the setter can later replace.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class ChapterDownloadListReq extends BaseRequest {

    private long novelId;

    public ChapterDownloadListReq(long novelId) {
        super("chapterDownloadList", "1.0");

        this.novelId = novelId;
    }

    public final long getNovelId() {
        return novelId;
    }

    public final void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
