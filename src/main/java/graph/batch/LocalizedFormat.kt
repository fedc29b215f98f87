/*
 * Formats the first count args with format under locale; a count beyond args.size pads the missing
 * args with nulls.
 */
package graph.batch

import java.util.Arrays

fun formatLocalized(args: Array<Any?>, count: Int, locale: java.util.Locale?, format: String, message: String?): String {
    val result = java.lang.String.format(locale, format, *Arrays.copyOf(args, count))
    return result
}
