/*
 * Checked exception with no fields or messages of its own.
 */
package com.jalvilia.page.read;

public class BizException extends Exception {
}
