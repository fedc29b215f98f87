/*
 * A least-recently-used cache measured in space units instead of entry counts, where a subclass
 * decides through canEvict whether an entry may be dropped. Entries form a doubly linked list from
 * head, the most recent, to tail, backed by entryTable, and currentSpace tracks the space of the
 * entries in the table. When refused evictions leave too little room, new values are still stored
 * and the excess is kept in overflow. A later put then retries cleanup, and getUsage adds the
 * excess in. makeRoom evicts from the tail with closing cleared, so accesses made during cleanup
 * do not reorder the list.
 */
package app.core.support;

import util.Cacheable;
import util.LRUCache;

/**
 * 具有最近最少使用策略的缓存，一旦缓存达到其上限，并且无法清除所有内容，则溢出数量将增加。
 *
 */
public abstract class OverflowingLRUCache<K, V> extends LRUCache<K, V> {

	/**
	 * 当前溢出量
	 */
	public int overflow;

	/**
	 * 清理缓存期间为false，此时访问条目不会调整其位置
	 */
	public boolean closing;

	/**
	 * 用于清除缓存的加载因子
	 */
	public double loadFactor;

	/**
	 * 构造具有给定级别的基本LRU缓存。
	 */
	public OverflowingLRUCache(int size) {
		super(size);
		this.overflow = 0;
		this.closing = true;
		this.loadFactor = 0.333;
	}

	/**
	 * 构造具有给定级别的基本LRU缓存。
	 */
	public OverflowingLRUCache(int size, int overflow) {
		this(size);
		this.overflow = overflow;
	}

	/**
	 * 添加新值并返回该值
	 */
	public V putValue(K key, V value) {
		// A pending overflow means an earlier put could not free enough space, so each put first
		// retries cleanup with no extra room requested.
		if (this.overflow > 0 && this.overflow > 0) {
			makeRoom(0);
		}
		// Values that are not Cacheable count as one unit of space each.
		int newSpace = 1;
		if (value instanceof Cacheable) {
			newSpace = ((Cacheable) value).getCacheFootprint();
		}
		Entry<K, V> entry = this.entryTable.get(key);
		if (entry != null) {
			int oldSpace = entry.space;
			// Example: spaceLimit 10, currentSpace 8, old entry 2 and new value 5 give newTotal
			// 11, which is over the limit, so the old entry is dropped and the value takes the
			// general insert path below.
			int newTotal = this.currentSpace - oldSpace + newSpace;
			if (newTotal <= this.spaceLimit) {
				this.recordAccess(entry);
				entry.value = value;
				entry.space = newSpace;
				this.currentSpace = newTotal;
				// Fitting in place means the cache is within its limit, so any recorded overflow
				// is cleared.
				this.overflow = 0;
				return value;
			} else {
				this.removeNode(entry, false, false);
			}
		}
		// The result of makeRoom is ignored: the entry is added even when it does not fit, and
		// overflow then holds the excess.
		this.makeRoom(newSpace);
		this.addEntry(key, value, newSpace);
		return value;
	}

	/**
	 * 返回使用率（百分比）。
	 */
	@Override
	public double getUsage() {
		// Example: currentSpace 9, overflow 3 and spaceLimit 10 give 120.0, so usage can go above
		// 100.
		return 100.0 * (this.currentSpace + this.overflow) / this.spaceLimit;
	}

	public abstract LRUCache<K, V> createEmpty(int size, int memory);

	@Override
	public OverflowingLRUCache<K,V> clone(){
		OverflowingLRUCache<K,V> ret=(OverflowingLRUCache<K, V>) createEmpty(this.spaceLimit,this.overflow);
		// Walks from tail to head, so entries are added least recently used first; createEmpty
		// receives the same limit and overflow.
		for(Entry<K,V> entry=this.tail;entry!=null;entry=entry.previous){
			ret.addEntry(entry.key,entry.value,entry.space);
		}
		return ret;
	}

	public abstract boolean canEvict(Entry<K, V> aList);

	public void removeNode(Entry<K, V> entry, boolean fromChain, boolean forceOverFlow) {
		// fromChain为false时先从表中移除
		if (!fromChain) {
			// If fromChain is true, only the list links change. If forceOverFlow is true, the
			// entry leaves the table and space count without consulting canEvict.
			if (forceOverFlow) {
				this.entryTable.remove(entry.key);
				this.currentSpace -= entry.space;
			} else {
				// A refused eviction returns before unlinking, so the entry keeps its place in
				// both the table and the list.
				if (!canEvict(entry)) { // 非强制去除
					return;
				}
				Entry<K, V> entry2 = this.entryTable.get(entry.key);
				// The key is no longer in the table, so nothing is subtracted or unlinked.
				if (entry2 == null) {
					return;
				}
				this.entryTable.remove(entry.key);
				this.currentSpace -= entry.space;
			}
		}
		// 从链表中断开
		Entry<K, V> previous = entry.previous;
		Entry<K, V> next = entry.next;
		// Unlinking an end node moves head or tail to its neighbor. The entry's own links are left
		// as they are, which lets makeRoom go on through entry.previous after a removal.
		if (previous == null) {
			this.head = next;
		} else {
			previous.next = next;
		}
		if (next == null) {
			this.tail = previous;
		} else {
			next.previous = previous;
		}
	}

	/**
	 * 将访问的条目移动到列表头。
	 */
	@Override
	public void recordAccess(final Entry<K, V> entry) {
		// While makeRoom is evicting, closing is false, so accesses leave both the order and
		// timestampCounter unchanged.
		if (this.closing) {
			this.timestampCounter++;
			if (this.head != entry) {
				// Passing fromChain as true only unlinks the entry, keeping it in the table with
				// its space counted, before it is reinserted at the head.
				this.removeNode(entry, true, true);
				this.insertEntry(entry, true);
			}
		}
	}

	/**
	 * 清除缓存，空间用于一个新元素。为这个元素所以加入了额外的空间的判断。 返回空间是否足够
	 */
	public boolean makeRoom(int newSpace) {
		int max=this.spaceLimit;
		// Fast path: there is no pending overflow and the new value fits.
		if (this.overflow == 0 && this.currentSpace + newSpace <= max) {
			return true;
		}
		// Cleanup aims below the limit, not just at it. Example: limit 100 and loadFactor 0.333
		// give newSize 66, so eviction runs until currentSpace is at most 34; a newSpace of 80
		// raises newSize to 80, so it stops at 20.
		int newSize = (int) (max * (1.0 - this.loadFactor));
		if (newSize <= newSpace) {
			newSize = newSpace;
		}
		Entry<K, V> entry = this.tail;
		int space;
		try {
			// Cleared so that no access made during eviction moves an entry; the finally block
			// restores the flag even if canEvict throws.
			this.closing = false;
			while (this.currentSpace + newSize > max && entry != null) {
				this.removeNode(entry, false, false);
				entry = entry.previous;
			}
		} finally {
			this.closing = true;
		}
		space = this.currentSpace;
		if (space + newSpace <= max) {
			this.overflow = 0;
			return true;
		}
		// Example: with limit 100, 50 units left after eviction and newSpace 60 give overflow 10.
		this.overflow = space + newSpace - max;
		return false;
	}

	public void removeEntry(Entry<K, V> entry, boolean forceOverflowing) {
		// The flag goes in as fromChain, with forceOverFlow true. True only unlinks the entry;
		// false also removes it from the table and space count without asking canEvict.
		this.removeNode(entry, forceOverflowing, true);
	}

	@Override
	public String toString() {
		return toStringFillingRatio("OverflowingLRUCache ") + this.toStringContents();
	}
}
