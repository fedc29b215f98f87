package app.settings;

import com.facebook.internal.I11li1_2;

public final class ValueHolder {

   /**
    * Starts at 0, and neither constructor changes it, including the one taking a source.
    */
   public int value = 0;

   public ValueHolder() {
   }

   public ValueHolder(I11li1_2 source) {
   }
}
