/*
 * One displayed line of text, built from ShowChar entries and tagged with page and line indexes.
 * getLineText joins the characters and, as a side effect, sets selectMode.
 */
package com.jalvilia.page.read;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowLine {
    public int pageIndex;

    public int lineIndex;
    @NotNull
    public BookView.SelectMode selectMode = BookView.SelectMode.Normal;

    public List<ShowChar> lines;

    @NotNull
    public final String getLineText() {
        List<ShowChar> lines = this.lines;
        if (lines == null) {
            return "";
        }
        if (lines != null) {
            if (lines.isEmpty()) {
                return "";
            }
            String total = "";
            for (ShowChar l : lines) {
                selectMode = l.selectMode;
                total = total + l.chardata;
            }

            return total;
        }
        return "";
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowLine [Linedata=" + this.getLineText() + "]";
    }
}
