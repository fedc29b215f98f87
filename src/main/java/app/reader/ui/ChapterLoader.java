/*
 * Source for an Observable that, on each subscription, builds the chapter at chapterIndex from the
 * ChapterLayoutManager singleton, caches it in the reader's chapterCache and emits it.
 */
package app.reader.ui;

import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.TxtChapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public final class ChapterLoader implements ObservableOnSubscribe {
   public final ChapterLayoutManager reader;
   public final int chapterIndex;

   public ChapterLoader(ChapterLayoutManager reader, int chapterIndex) {
      this.reader = reader;
      this.chapterIndex = chapterIndex;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      ChapterLayoutManager reader = this.reader;
      int chapterIndex = this.chapterIndex;
      Objects.requireNonNull(reader);
      // Every new subscriber triggers a fresh build that overwrites the cached entry for this
      // index.
      TxtChapter chapter = ChapterLayoutManager.getInstance().buildChapter(chapterIndex);
      reader.chapterCache.put(chapterIndex, chapter);
      emitter.onNext(chapter);
   }
}
