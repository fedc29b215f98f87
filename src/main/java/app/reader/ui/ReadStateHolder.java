/*
 * Carries a ReadActivity and a boolean flag as a ChapterLayoutManager.ChapterListener, declaring
 * no methods of its own.
 */
package app.reader.ui;

import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.ReadActivity;

public final class ReadStateHolder implements ChapterLayoutManager.ChapterListener {
   public final ReadActivity activity;
   public final boolean flag;

   public ReadStateHolder(ReadActivity activity, boolean flag) {
      this.activity = activity;
      this.flag = flag;
   }
}
