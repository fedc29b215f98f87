/*
 * Describes a struct field stored in four bytes and read back as a long.
 */
package app.struct.field;

import accessor.MemoryAccessor;
import memory.Trace;

public class LongField extends Field2 {
   public final Trace.Label writer;

   public LongField(String name, int index) {
      this.description = "field " + index + ", a " + LongField.class.getSimpleName() + " in struct " + name;
      this.writer = Trace.label("Writing " + this.description);
   }

   public long read(MemoryAccessor accessor, long address) {
      // Reads the four bytes as unsigned, so results run from 0 to 4294967295 and are never
      // negative.
      return accessor.memory.readUnsignedInt(address + (long)this.offset);
   }

   @Override
   public int size() {
      return 4;
   }
}
