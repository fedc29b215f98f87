/*
 * Reads primary at base.size() plus offset; base size 3 and offset 2 give index 5.
 */
package app.reader.ui;

import java.util.List;

public final class ListIndexUtils {
   public static Object getOffsetItem(List base, int offset, List primary) {
      return primary.get(base.size() + offset);
   }
}
