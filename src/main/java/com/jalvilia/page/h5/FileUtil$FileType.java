/*
 * Eleven file-type categories, including office formats, PDF and OTHERS.
 */
package com.jalvilia.page.h5;

public enum FileUtil$FileType {
        AUDIO, IMAGE, VIDEO, WEB_PAGE, WEB_STYLE, WORD, PPT, EXCEL, TXT, PDF, OTHERS
    }
