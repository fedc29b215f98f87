/*
 * Bundles the layout manager, an RxJava ObservableEmitter and a chapter index behind LoadCallback;
 * the constructor only stores the three references.
 */
package com.jalvilia.page.read;

import io.reactivex.ObservableEmitter;

import app.reader.ui.LoadCallback;

public class ChapterLoadTask implements LoadCallback {

    public final ChapterLayoutManager manager;
    public final ObservableEmitter emitter;
    public final int index;

    public ChapterLoadTask(ChapterLayoutManager manager, ObservableEmitter emitter, int index) {
        this.manager = manager;
        this.emitter = emitter;
        this.index = index;
    }

}
