/*
 * Global mutable holders for share text and a network string, both empty until other code assigns
 * them.
 */
package com.jalvilia.util;

public class ShareConfig {

	public static String shareText = "";

	public static String dynamicNet = "";

}
