/*
 * Holds a chapter list together with the user's balances as strings and lastNovelChapterId.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class ChapterListResp implements Serializable {

    public List<ChapterChild> chapterMsg;
    public String userGold;
    public String balanceDiamonds;
    public long lastNovelChapterId;

    /**
     * Per-chapter row: chapterId and pricing from the data, plus isSelect, isDownload and canClick
     * flags that start false, false and true.
     */
    public static class ChapterChild implements Serializable {
        public long chapterId;
        public String chapterTitle;
        public int downloadType;
        public String downLoadGold;
        public boolean isSelect = false;
        public boolean isDownload = false;
        public boolean canClick = true;
    }
}
