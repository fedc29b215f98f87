/*
 * Mutable int holder starting at zero; the TableCache constructor ignores its argument.
 */
package app.settings;

import com.facebook.internal.TableCache;

public final class ValueHolder {

   public int value = 0;

   public ValueHolder() {
   }

   public ValueHolder(TableCache source) {
   }
}
