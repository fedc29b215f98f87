/*
 * Interns char arrays so that equal contents map to one shared array, holding each array through a
 * weak reference so unused arrays can still be garbage collected. The table uses open addressing
 * with linear probing, keyed by CharHasher.hash. Each intern call first drains the reference
 * queue, deleting the slots of collected arrays by shifting later entries of the probe run back,
 * and then looks up or inserts the key. Once the live count passes the threshold, resize rehashes
 * the surviving entries into a larger table.
 */
package app.intern;

import chars.CharHasher;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Interns char arrays in an open-addressing table of weak references.
 */
public class CharInterner {
	/**
	 * Receives the Entry objects whose arrays were collected; resize gives this queue to the new
	 * table, so entries that are already registered keep arriving here.
	 */
	public ReferenceQueue queue = new ReferenceQueue();

	public Entry table[];

	public int threshold;

	public int size = 0;

	/**
	 * The table length is size times 1.75, truncated, so it stays above the threshold and every
	 * probe reaches an empty slot; for example, 16 gives 28 slots. The +1 covers size 0 and 1,
	 * where truncation would leave 0 or 1 slots.
	 */
	public CharInterner(int size) {
		threshold = size;

		int arraySize = (int) (size * 1.75f);
		if (size == arraySize) {
			arraySize = arraySize + 1;
		}

		table = new Entry[arraySize];
	}

	public char[] intern(char key[]) {
		Entry entry;

		// Drop the slots of arrays that were garbage collected
		while ((entry = (Entry) queue.poll()) != null) {
			int hash = entry.hash;
			int size = table.length;
			// Masking clears the sign bit, so a negative hash still gives an index from 0 to
			// size-1.
			int index = (hash & Integer.MAX_VALUE) % size;
			Entry current = table[index];

			// An entry already dropped by resize is not found; the scan then ends at the first
			// empty slot.
			while (current != null) {
				if (current == entry) {
					int p = index;
					int i = index;

					// Walks the following slots of the probe run and moves back each entry whose
					// home slot is not cyclically in (p, i], so that later probes still reach it.
					do {
						i = (i + 1) % size;
						if ((current = table[i]) == null) {
							break;
						}
						int home = (current.hash & Integer.MAX_VALUE) % size;
						// Example with 8 slots, p=2 and i=4: an entry whose home is 3 stays where
						// it is, while one whose home is 1 moves into slot 2.
						if (p <= i ? (p < home && home <= i) : (p < home || home <= i)) {
							continue;
						}

						table[p] = current;
						p = i;
					} while (true);

					table[p] = null;
					this.size = this.size - 1;
					break;
				} else {
					if (++index == size) {
						index = 0;
					}
					current = table[index];
				}
			}
		}

		int hash = CharHasher.hash(key);
		int size = table.length;
		int index = (hash & Integer.MAX_VALUE) % size;

		do {
			Entry e = table[index];
			if (e == null) {
				// The caller's array itself is stored, not a copy, so changing its contents later
				// would leave it under a stale hash.
				table[index] = new Entry(key, queue);

				this.size++; if (this.size > threshold) {
					resize();
				}
				return key;
			}

			char[] interned = (char[]) e.get();
			if (CharHasher.equal(key, interned)) {
				return interned;
			}

			if (++index == size) {
				index = 0;
			}
		} while (true);
	}

	public final void resize() {
		// The new capacity is twice the live count; for example, a size of 17 over a threshold of
		// 16 gives a threshold of 34 and 59 slots. The same Entry objects are moved across, while
		// cleared and duplicate entries are skipped.
		CharInterner interner = new CharInterner(size * 2);
		interner.queue = queue;

		int size = table.length;
		for (int i = 0; i < size; i++) {
			Entry entry = table[i];

			if (entry != null) {
				char[] chars = (char[]) entry.get();

				if (chars != null) {
					int arraySize = interner.table.length;
					int index = (entry.hash & Integer.MAX_VALUE) % arraySize;
					do {
						Entry nextEntry = interner.table[index];
						if (nextEntry == null) {
							interner.table[index] = entry;

							interner.size++; if(interner.size > interner.threshold) {
								interner.resize();
							}
							break;
						}

						if (CharHasher.equal(chars, (char[]) nextEntry.get())) {
							break;
						}
						if (++index == arraySize) {
							index = 0;
						}
					} while (true);
				}
			}
		}

		table = interner.table;
		threshold = interner.threshold;
		// Counts only the live entries that were copied.
		this.size = interner.size;
	}

	@Override
	public String toString() {
		// For example, two live arrays give {"ab", "cd", }, with a trailing separator.
		StringBuffer s = new StringBuffer("{");
		int size = table.length;
		for (int i = 0; i < size; i++) {
			Entry e = table[i];

			if (e != null) {
				char[] chars = (char[]) e.get();
				if (chars != null) {
					s.append('"');
					s.append(chars);
					s.append("\", ");
				}
			}
		}

		s.append("}");
		return s.toString();
	}

	public static class Entry extends WeakReference {
		/**
		 * Cached at construction, so a cleared entry can still find its home slot when it is taken
		 * from the queue.
		 */
		public int hash;

		public Entry(char key[], ReferenceQueue q) {
			super(key, q);
			hash = CharHasher.hash(key);
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Entry)) {
				return false;
			}

			char[] c1 = (char[]) get();
			char[] c2 = (char[]) ((Entry) o).get();

			// Two cleared entries compare equal.
			return c1 == null ? c2 == null : CharHasher.equal(c1, c2);
		}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public String toString() {
			char[] c = (char[]) get();

			return c == null ? "[hashCode=" + hash + "] <referent was garbage collected>"
				: "[hashCode=" + hash + "] \"" + new String(c) + "\"";
		}
	}
}
