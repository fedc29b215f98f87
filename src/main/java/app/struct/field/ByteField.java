/*
 * Describes a one-byte struct field, with a trace label naming it, and reads its value from paged
 * memory.
 */
package app.struct.field;

import accessor.MemoryAccessor;
import memory.Memory;
import memory.Pages;
import memory.Trace;

public class ByteField extends Field2 {
   public final Trace.Label writer;

   public ByteField(String name, int index) {
      this.description = "field " + index + ", a " + ByteField.class.getSimpleName() + " in struct " + name;
      this.writer = Trace.label("Writing " + this.description);
   }

   public byte read(MemoryAccessor accessor, long address) {
      Memory memory = accessor.memory;
      long addr = address + this.offset;
      // Indexes the page's byte array directly, since a single byte always lies within one page.
      return memory.pageAt(addr).bytes[Pages.offsetInPage(addr)];
   }

   @Override
   public int size() {
      return 1;
   }
}
