/*
 * Describes a two-byte short struct field and reads it from paged memory at the struct address
 * plus its offset.
 */
package app.struct.field;

import accessor.MemoryAccessor;
import memory.Memory;
import memory.Trace;

public class ShortField extends Field2 {
   public final Trace.Label writer;

   public ShortField(String name, int index) {
      this.description = "field " + index + ", a " + ShortField.class.getSimpleName() + " in struct " + name;
      this.writer = Trace.label("Writing " + this.description);
   }

   public short read(MemoryAccessor accessor, long address) {
      Memory memory = accessor.memory;
      long addr = address + this.offset;
      // Passes the page the full address, not an in-page offset as ByteField does.
      return memory.pageAt(addr).readShort(addr);
   }

   @Override
   public int size() {
      return 2;
   }
}
