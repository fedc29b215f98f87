/*
 * A chapter's paginated state: its pages, offset lists, lines, title and number.
 * countUnloadedPages counts the pages whose itemType is 0, and that count is what the page-counter
 * denominator shows.
 */
package com.jalvilia.page.read;

import java.util.ArrayList;
import java.util.List;

import app.reader.ui.PageLine;

public class TxtChapter {
    public int  totalPages;
    public List<PageLine> pages = new ArrayList<>();

    public List<Integer> startOffsets = new ArrayList<>();
    public List<Integer> endOffsets = new ArrayList<>();
    public List<String> lines = new ArrayList<>();
    public String title = "";
    public int chapterNum;

    public TxtChapter(int i) {
        // The constructor argument is not stored, so chapterNum keeps its default of 0 until it is
        // set.
        Status status = Status.LOADING;
    }

    public enum Status {
        LOADING,
        FINISH,
        ERROR,
        EMPTY,
        CATEGORY_EMPTY,
        /** 书源有变化 */
        CHANGE_SOURCE
    }

    /**
     * A null list gives 0. Example: item types [0, 0, 1, 0] give 3.
     */
    public int countUnloadedPages() {
        List<PageLine> pages = this.pages;
        int count = 0;
        if (pages != null) {
            for (PageLine pageContent : pages) {
                if (pageContent.itemType == 0) {
                    count++;
                }

            }

        }
        return count;
    }

}
