/*
 * Describes an eight-byte double struct field; it sizes the field and builds a trace label naming
 * it, with no read method.
 */
package app.struct.field;

import memory.Trace;

public class DoubleField extends Field2 {
   public final Trace.Label writer;

   public DoubleField(String name, int index) {
      this.description = "field " + index + ", a " + DoubleField.class.getSimpleName() + " in struct " + name;
      this.writer = Trace.label("Writing " + this.description);
   }

   @Override
   public int size() {
      return 8;
   }
}
