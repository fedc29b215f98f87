/*
 * Formats annotation and method metadata as text, prints nested error children, checks dex
 * optimization by reflection, and supplies helpers for a compact chained hash table. The table
 * helpers work together: createTable picks a byte, short or int bucket array by size,
 * getArrayElement and setArrayElement read and write it as unsigned ints whatever its width, and
 * removeFromHashTable walks a bucket chain whose links are packed into the low mask bits of each
 * entries word, relinking with mergeBits.
 */
package cynenex;

import android.util.Log;

import classfile.AnnotationInfo;
import classfile.AnnotationValue;
import classfile.MethodInfo;
import classfile.TypeAnnotationInfo;

import dexopt.DexOptChecker;

import hashing.HashHelper;

import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collection;

import reflect.ReflectionHelper;

import storage.ConfigHolder;

import text.MessageFormatter;

import util.ObjectHelper;

import validation.PackageValidator;

import app.signing.zip.OptimizedFileVerifier;

public class ReflectionPrinter implements OptimizedFileVerifier, DexOptChecker {

  /** Returns whether {@code fileDex} is already optimized, asking {@code DexFile} reflectively. */
  @Override
  public boolean isOptimized(Object classLoader, File fileDex, File optimizedDirectory) {
    // The result is the negation of the Boolean that the static isDexOptNeeded call returns for
    // the file's path, so a file that needs optimization reports false.
    try {
      return !((Boolean) ReflectionHelper.invokeStatic(Class.forName("dalvik.system.DexFile"), "isDexOptNeeded",
          Boolean.class, String.class, fileDex.getPath())).booleanValue();
    } catch (ClassNotFoundException e) {
      // Without DexFile the file is reported as not optimized.
      Log.e("CyneNex", "Unexpected missing dalvik.system.DexFile.");
      return false;
    }
  }

  public static String annotationToString(AnnotationInfo annotation) {
    StringBuffer s = new StringBuffer();
    final String type = "@" + annotation.getTypeName();
    s.append(type);
    final AnnotationValue[] values = annotation.getValues();
    if (values != null) {
      s.append('(');
      s.append("\n\t");
      for (int i = 0, size = values.length; i < size; i++) {
        if (i > 0) {
          s.append(",\n\t");
        }
        final AnnotationValue pair = values[i];
        s.append(pair);
      }
      s.append(')');
    }
    return s.toString();
  }

  public static String typeAnnotationToString(TypeAnnotationInfo annotation) {
    StringBuffer s = new StringBuffer();
    s.append(annotation.getAnnotation());
    s.append(' ');
    s.append("target_type=");
    s.append(annotation.getTargetType());
    s.append(", info=");
    s.append(annotation.getInfo());
    s.append(", info2=");
    s.append(annotation.getInfo2());
    final int[] path = annotation.getTypePath();
    if (path != null && path.length != 0) {
      s.append(", location=[");
      // The path is read in pairs: the even slot holds the step kind and the odd slot its
      // argument, which only kind 3 prints; {3, 1, 0, 0} gives "location=[TYPE_ARGUMENT(1),
      // ARRAY]".
      for (int i = 0, size = path.length; i < size; i += 2) {
        if (i > 0) {
          s.append(", ");
        }
        switch (path[i]) {
          case 0:
            s.append("ARRAY");
            break;
          case 1:
            s.append("INNER_TYPE");
            break;
          case 2:
            s.append("WILDCARD");
            break;
          case 3:
            s.append("TYPE_ARGUMENT(");
            s.append(path[i + 1]);
            s.append(')');
            break;
          default:
            break;
        }
      }
      s.append(']');
    }
    return s.toString();
  }

  public static void appendMethodInfo(StringBuffer s, MethodInfo method) {
    final int modifiers = method.getModifiers();
    final char[] signature = method.getGenericSignature();
    final char[] descriptor = signature == null ? method.getMethodDescriptor() : signature;
    s.append('{');
    // Each set flag adds its word and a space in a fixed order, so modifiers 9 (1 | 8) give
    // "public static ".
    s.append(new StringBuilder(String.valueOf((modifiers & 0x100000) != 0 ? "deprecated " : PackageValidator.EMPTY))
        .append((modifiers & 1) == 1 ? "public " : PackageValidator.EMPTY)
        .append((modifiers & 2) == 2 ? "private " : PackageValidator.EMPTY)
        .append((modifiers & 4) == 4 ? "protected " : PackageValidator.EMPTY)
        .append((modifiers & 8) == 8 ? "static " : PackageValidator.EMPTY)
        .append((modifiers & 0x10) == 16 ? "final " : PackageValidator.EMPTY)
        .append((modifiers & 0x40) == 64 ? "bridge " : PackageValidator.EMPTY)
        .append((modifiers & 0x80) == 128 ? "varargs " : PackageValidator.EMPTY).toString());
    s.append(method.getSelector());
    s.append(descriptor);
    s.append('}');
    // Array defaults print as "{a, b}" and others in their string form, followed by a newline;
    // without a default nothing follows the closing brace.
    final Object defaultValue = method.getDefaultValue();
    if (defaultValue != null) {
      s.append(" default ");
      if (defaultValue instanceof Object[]) {
        s.append('{');
        final Object[] elements = (Object[]) defaultValue;
        for (int i = 0, size = elements.length; i < size; i++) {
          if (i > 0) {
            s.append(", ");
          }
          s.append(elements[i]);
        }
        s.append('}');
      } else {
        s.append(defaultValue);
      }
      s.append('\n');
    }
    final AnnotationInfo[] annotations = method.getAnnotations();
    final int annotationCount = annotations == null ? 0 : annotations.length;
    for (int i = 0; i < annotationCount; i++) {
      s.append(annotations[i]);
      s.append('\n');
    }
    // Each annotated parameter gets a "param<i>" line followed by one line per annotation, even
    // when it has none.
    final int parameterCount = method.getAnnotatedParametersCount();
    for (int i = 0; i < parameterCount; i++) {
      s.append("param" + i);
      s.append('\n');
      final AnnotationInfo[] parameterAnnotations = method.getParameterAnnotations(i, new char[0]);
      final int count = parameterAnnotations == null ? 0 : parameterAnnotations.length;
      for (int j = 0; j < count; j++) {
        s.append(parameterAnnotations[j]);
        s.append('\n');
      }
    }
  }

  /**
   * Walks the children depth-first: a child's message line and cause stack trace come before its
   * own children, and recursion depth equals nesting depth; a null or empty children array ends
   * the branch.
   */
  public static void printCauses(ConfigHolder error, PrintStream output) {
    final ConfigHolder[] causes = error.getChildren();
    if (causes != null && causes.length != 0) {
      for (final ConfigHolder cause : causes) {
        output.println("Contains: " + cause.getMessage());
        final Throwable t = cause.getCause();
        if (t != null) {
          t.printStackTrace(output);
        }
        printCauses(cause, output);
      }
    } 
  }

  public static void printCauses(ConfigHolder error, PrintWriter output) {
    final ConfigHolder[] causes = error.getChildren();
    if (causes != null && causes.length != 0) {
      for (final ConfigHolder cause : causes) {
        output.println("Contains: " + cause.getMessage());
        // Flushing right after the message line sends it to the underlying stream before the stack
        // trace is written.
        output.flush();
        final Throwable t = cause.getCause();
        if (t != null) {
          t.printStackTrace(output);
        }
        printCauses(cause, output);
      }
    } 
  }

  /**
   * The value is narrowed to the array's width, so 300 stored in a byte array reads back as 44;
   * any array that is neither byte[] nor short[] is cast to int[].
   */
  public static void setArrayElement(Object array, int index, int value) {
    if (array instanceof byte[]) {
      byte[] bytes = (byte[]) array;
      bytes[index] = (byte) value;
    } else if (array instanceof short[]) {
      short[] shorts = (short[]) array;
      shorts[index] = (short) value;
    } else {
      int[] ints = (int[]) array;
      ints[index] = value;
    }
  }

  public static boolean equalsNullSafe(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Keeps source's bits outside mask and takes bits' inside it: source 0xF0, bits 0x0A and mask
   * 0x0F give 0xFA.
   */
  public static int mergeBits(int source, int bits, int mask) {
    return source & ~mask | bits & mask;
  }

  public static void clearArray(Object array) {
    if (array instanceof byte[]) {
      byte[] bytes = (byte[]) array;
      Arrays.fill(bytes, (byte) 0);
    } else if (array instanceof short[]) {
      short[] shorts = (short[]) array;
      Arrays.fill(shorts, (short) 0);
    } else {
      int[] ints = (int[]) array;
      Arrays.fill(ints, (int) 0);
    }
  }

  public static boolean isNullOrEmpty(Collection<?> collection) {
    return collection == null || collection.size() == 0;
  }

  /**
   * Byte and short elements are masked back to unsigned, so (byte) 200 reads as 200 rather than
   * -56, matching what setArrayElement wrote.
   */
  public static int getArrayElement(Object array, int index) {
    if (array instanceof byte[]) {
      byte[] bytes = (byte[]) array;
      return 0xff & bytes[index];
    } else if (array instanceof short[]) {
      short[] shorts = (short[]) array;
      return 0xffff & shorts[index];
    } else {
      int[] ints = (int[]) array;
      return ints[index];
    }
  }

  /**
   * Four slots per element below 32 elements and two from 32 up, counting one extra element: size
   * 10 gives 44, size 32 gives 66.
   */
  public static int computeTableCapacity(int size) {
    int bucketsPerElement = (size < 32) ? 4 : 2;
    return (size + 1) * bucketsPerElement;
  }

  /** Returns a hash table of the requested size, using either byte, short or int entries. */
  public static Object createTable(int size) {
    // highestOneBit equals size only for powers of two, so 2 through 2^30 pass while 0, 1, 3 or
    // negatives fail.
    if (size < 2 || size > (1 << 30) || Integer.highestOneBit(size) != size) {
      throw new IllegalArgumentException(
          MessageFormatter.concat("must be power of 2 between 2^1 and 2^30: ", size));
    }
    if (size <= (1 << 8)) {
      return new byte[size];
    }
    if (size <= (1 << 16)) {
      return new short[size];
    }
    return new int[size];
  }

  /** Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent. */
  public static int removeFromHashTable(
      Object key,
      Object value,
      int mask,
      Object table,
      int[] entries,
      Object[] keys,
      Object[] values) {
    // Low hash bits pick the bucket, which holds a 1-based entry number (0 means empty); the high
    // bits are compared with each entries word, whose low mask bits hold the next entry number.
    // With mask 7 and hash 0x2B the bucket is 3 and the compared bits are 0x28.
    int hash = HashHelper.smearHash(key);
    final int tableIndex = hash & mask;
    final int next = getArrayElement(table, tableIndex);
    // The 1-based number of the previous chain entry, or -1 while still at the head.
    int last = -1;
    hash &= ~mask;

    for (int entry = next; entry != 0; ) {
      final int entryIndex = entry - 1;
      final int signs = entries[entryIndex];

      // With values null the key alone decides; otherwise the value must match too.
      if (((signs & ~mask) != hash)
          || !ObjectHelper.equal(key, keys[entryIndex])
          || (values != null && !ObjectHelper.equal(value, values[entryIndex]))) {
        last = entry;
        entry = signs & mask;
        continue;
      }

      final int newNext = signs & mask;
      // Unlinking the head rewrites the bucket; otherwise only the predecessor's next bits change,
      // keeping its hash bits. The removed entry's own word is left as is.
      if (last == -1) {
        setArrayElement(table, tableIndex, newNext);
      } else {
        entries[last - 1] = mergeBits(entries[last - 1], newNext, mask);
      }
      return entryIndex;
    }
    return -1;
  }
}
