package app.common;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class SystemPropertyUtils {

	/**
	 * Reads a system property.
	 *
	 * @param property The system property to read.
	 * @return The property's value, or null if it is empty.
	 */
	public static final String getSystemProperty(String property) {
		String value = null;

		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class);
			Object out = get.invoke(null, property);
			value = (out != null) ? (String) out : null;
		} catch (Throwable t) {
			// Do nothing
		}

		if (!TextUtils.isEmpty(value)) {
			return value;
		}

		return null;
	}
}
