/*
 * Builds one chapter from the shared ChapterLayoutManager singleton when call runs, stores it in
 * the given reader's chapterCache under its index, and returns it wrapped in a one-item
 * Observable.
 */
package app.reader.ui;

import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.TxtChapter;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ChapterCallable implements Callable {
   public final ChapterLayoutManager reader;
   public final int index;

   public ChapterCallable(ChapterLayoutManager reader, int index) {
      this.reader = reader;
      this.index = index;
   }

   @Override
   public final Object call() {
      ChapterLayoutManager reader = this.reader;
      int position = this.index;
      // A null reader throws here, before any chapter is built.
      Objects.requireNonNull(reader);
      TxtChapter chapter = ChapterLayoutManager.getInstance().buildChapter(position);
      reader.chapterCache.put(position, chapter);
      return Observable.just(chapter);
   }
}
