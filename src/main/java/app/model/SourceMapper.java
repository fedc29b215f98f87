package app.model;

import java.util.HashMap;

import app.values.FlagConverter;

public final class SourceMapper {
	// Stores the converted key under p and returns the converted valuePattern.
	public static String putAndResolve(FlagConverter converter, int key, HashMap map, String p, int valuePattern) {
		// If converting valuePattern throws, the map entry written here stays in place.
		map.put(p,converter.convert(key));
		return converter.convert(valuePattern);
	}
}
