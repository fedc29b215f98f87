/*
 * Shared drag listener that reads the static chapter index, discards it, and returns false,
 * reporting every drag event as unhandled.
 */
package app.reader.ui;

import android.view.DragEvent;
import android.view.View;

import com.jalvilia.page.read.ReadActivity;

public final class NoopDragListener implements View.OnDragListener {
   public static final NoopDragListener INSTANCE = new NoopDragListener();

   @Override
   public final boolean onDrag(View v, DragEvent event) {
      int ignored = ReadActivity.currentChapterIndex2;
      return false;
   }
}
