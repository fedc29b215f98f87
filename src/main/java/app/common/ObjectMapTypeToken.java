package app.common;

import java.util.Map;

public final class ObjectMapTypeToken extends iIlu4e28I.IL1Iii_2<Map<String, ? extends Object>> {
	// Empty body
}
