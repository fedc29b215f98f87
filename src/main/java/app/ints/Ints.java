/*
 * Static int helpers plus a list view over a slice of an int array: clamp and toIntSaturated
 * squeeze values into a range, while IntArrayView reads and writes a shared array between start
 * and end, and subList yields narrower views of the same array.
 */
package app.ints;

import app.common.CommonUtils;
import app.model.ModelRoot;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class Ints extends ModelRoot {

	/**
	 * Bounds are inclusive and min must not exceed max, else checkArgumentInts rejects the call;
	 * clamp(15, 0, 10) gives max(15, 0) = 15, then min(15, 10) = 10.
	 */
	public static int clamp(int value, int min, int max) {
		CommonUtils.checkArgumentInts(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
		return Math.min(Math.max(value, min), max);
	}

	/**
	 * Out-of-range longs pin to the nearest int limit instead of wrapping, so 3000000000L returns
	 * Integer.MAX_VALUE where a plain cast would go negative.
	 */
	public static int toIntSaturated(long value) {
		if (value > Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		}
		if (value < Integer.MIN_VALUE) {
			return Integer.MIN_VALUE;
		}
		return (int) value;
	}

	/**
	 * Fixed-size list over array[start, end); it keeps the array reference, not a copy, so set
	 * writes show in the array and in every view over it.
	 */
	public static class IntArrayView extends AbstractList implements RandomAccess, Serializable {

		@Override
		public boolean contains(Object target) {
			return (target instanceof Integer) && indexOf((Integer) target) != -1;
		}

		@Override
		public boolean equals(Object object) {
			if (object == this) {
				return true;
			}
			// Two views compare int by int without boxing; any other object falls back to
			// AbstractList.equals.
			if (object instanceof IntArrayView) {
				IntArrayView that = (IntArrayView) object;
				int size = size();
				if (that.size() != size) {
					return false;
				}
				for (int i = 0; i < size; i++) {
					if (array[start + i] != that.array[that.start + i]) {
						return false;
					}
				}
				return true;
			}
			return super.equals(object);
		}

		@Override
		public Object get(int index) {
			CommonUtils.checkElementIndex(index, size());
			return array[start + index];
		}

		@Override
		public int hashCode() {
			int result = 1;
			for (int i = start; i < end; i++) {
				// Same formula as List.hashCode, because an Integer hashes to its own value, so an
				// equal list of another type hashes alike.
				result = 31 * result + array[i];
			}
			return result;
		}

		@Override
		public int indexOf(Object target) {
			if (target instanceof Integer) {
				int value = (Integer) target;
				for (int i = start; i < end; i++) {
					if (array[i] == value) {
						return i - start;
					}
				}
			}
			return -1;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public int lastIndexOf(Object target) {
			if (target instanceof Integer) {
				int value = (Integer) target;
				for (int i = end - 1; i >= start; i--) {
					if (array[i] == value) {
						return i - start;
					}
				}
			}
			return -1;
		}

		@Override
		public Object set(int index, Object element) {
			Integer value = (Integer) element;
			CommonUtils.checkElementIndex(index, size());
			int oldValue = array[start + index];

			array[start + index] = Objects.requireNonNull(value);
			return oldValue;
		}

		@Override
		public int size() {
			return end - start;
		}

		@Override
		public List<Integer> subList(int fromIndex, int toIndex) {
			int size = size();
			CommonUtils.checkPositionIndexes(fromIndex, toIndex, size);
			// An empty range returns the shared empty list instead of a view; otherwise indexes
			// shift by start, so subList(1, 3) on a view starting at 4 covers array[5, 7).
			if (fromIndex == toIndex) {
				return Collections.emptyList();
			}
			return new IntArrayView(array, start + fromIndex, start + toIndex);
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder(size() * 5);
			builder.append('[').append(array[start]);
			for (int i = start + 1; i < end; i++) {
				builder.append(", ").append(array[i]);
			}
			return builder.append(']').toString();
		}

		public final int[] array;
		public final int end;
		public final int start;
		private static final long serialVersionUID = 0;

		public IntArrayView(int[] array, int start, int end) {
			this.array = array;
			this.start = start;
			this.end = end;
		}

	}

}
