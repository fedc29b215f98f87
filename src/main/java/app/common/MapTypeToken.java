/*
 * Gson type token capturing Map<String, ? extends Object> for generic deserialization.
 */
package app.common;

import java.util.Map;

public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Object>> {
    // Empty body
}
