/*
 * Declares a class with no fields or methods.
 */
package com.belsavan.ad;

public class NativeHyBidAdUtil {
}
