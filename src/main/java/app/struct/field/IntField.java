/*
 * Describes a four-byte int struct field and reads it from memory at the struct address plus its
 * offset.
 */
package app.struct.field;

import accessor.MemoryAccessor;
import memory.Trace;

public class IntField extends Field2 {
   public final Trace.Label writer;

   public IntField(String name, int index) {
      this.description = "field " + index + ", a " + IntField.class.getSimpleName() + " in struct " + name;
      this.writer = Trace.label("Writing " + this.description);
   }

   public int read(MemoryAccessor accessor, long address) {
      // Widening the offset makes the addition use long arithmetic.
      return accessor.memory.readInt(address + (long)this.offset);
   }

   @Override
   public int size() {
      return 4;
   }
}
