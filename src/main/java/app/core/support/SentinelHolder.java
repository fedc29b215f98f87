/*
 * Holds one shared plain Object, which is equal only to itself.
 */
package app.core.support;

/**
 * 唯一的哨兵对象
 */
public class SentinelHolder {
	public static final Object SENTINEL = new Object();
}
