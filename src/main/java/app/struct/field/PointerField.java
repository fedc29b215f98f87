/*
 * Describes a four-byte pointer field in a struct, with trace labels for writing and destructing
 * it. On a read it turns the stored address into a heap object.
 */
package app.struct.field;

import accessor.MemoryAccessor;
import memory.HeapObject;
import memory.Memory;
import memory.NullObject;
import memory.Trace;

public class PointerField extends Field2 {
   /**
    * Shared zero-length char array, built once in the static initializer.
    */
   public static final char[] EMPTY_CHARS;
   public final Trace.Label writer;
   public final Trace.Label destructor;

   public PointerField(String name, int index) {
      this.writer = Trace.label("Writing " + "field " + index + ", a " + PointerField.class.getSimpleName() + " in struct " + name);
      this.destructor = Trace.label("Destructing " + "field " + index + ", a " + PointerField.class.getSimpleName() + " in struct " + name);
   }

   /**
    * Gives NullObject.INSTANCE instead of Java null for a stored zero, and sends other addresses
    * to memory.objectAt.
    */
   public HeapObject readPointer(MemoryAccessor accessor, long address) {
      Memory memory = accessor.memory;
      long pointer = memory.readUnsignedInt(address + (long)this.offset);
      // a zero address stands for the null pointer
      return pointer == 0L ? NullObject.INSTANCE : memory.objectAt(pointer);
   }

   @Override
   public int size() {
      return 4;
   }

   static {
      EMPTY_CHARS = new char[0];
   }
}
