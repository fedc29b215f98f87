/*
 * Small static helpers: one reads a short array element as a boxed unsigned short and hands it to
 * a function, and appendClassName also leaves the name appended to the caller's builder.
 */
package app.shortarray;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

public final class ShortArrayKt {

	public static Object applyToShortElement(short[] values, int i, Function1<? super UShort, ?> function) {
		return function.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(values, i)));
	}

	public static String appendClassName(Class type, StringBuilder builder) {
		builder.append(type.getName());
		return builder.toString();
	}

	public static String concatLongAndString(long value, String suffix) {
		return value + suffix;
	}

}
