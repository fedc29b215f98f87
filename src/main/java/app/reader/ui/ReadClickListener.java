/*
 * Click listener with two shared instances: mode 0 ignores clicks, while mode 1, like any non-zero
 * mode, reads ReadActivity.currentChapterIndex2 and discards it, so neither instance changes any
 * state.
 */
package app.reader.ui;

import android.view.View;

import com.jalvilia.page.read.ReadActivity;

public final class ReadClickListener implements View.OnClickListener {
   public static final ReadClickListener NOOP_LISTENER = new ReadClickListener(0);
   public static final ReadClickListener ACTION_LISTENER = new ReadClickListener(1);

   /**
    * Mode: 0 = no-op, anything else reads the reader's static state.
    */
   public final int mode;

   public ReadClickListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onClick(View v) {
      switch (this.mode) {
         case 0:
            break;
         default:
            int ignored = ReadActivity.currentChapterIndex2;
            break;
      }
   }
}
