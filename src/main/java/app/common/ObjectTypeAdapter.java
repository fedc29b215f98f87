/*
 * Gson adapter that reads any JSON value into plain Java objects. Arrays become ArrayList and
 * objects become LinkedTreeMap, which keeps field order. Nested values are read by recursive
 * calls. Numbers become Long when they are whole and Double otherwise.
 */
package app.common;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectTypeAdapter extends TypeAdapter<Object> {

    /**
     * 将JsonReader的value转化为Java对象
     * 数组使用ArrayList，对象使用LinkedTreeMap，保持字段的相对顺序。
     * @param in JsonReader
     * @return 返回java对象
     */
    @Override
    public Object read(JsonReader in) throws IOException {
        // Each call consumes exactly one complete value, so the loops below can read nested
        // elements one recursive call at a time.
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // 整数值返回long，否则返回double
                String numStr = in.nextString();
                try {
                    return Long.parseLong(numStr);
                } catch (NumberFormatException e) {
                    // 非整数字面量，按double处理
                }
                // Reached for literals that are not plain longs, such as "2.5", "1e3" or integers
                // out of long range.
                double dbNum = Double.parseDouble(numStr);
                // A value above Long.MAX_VALUE, such as 12345678901234567890, stays a Double
                // because casting it would clamp.
                if (dbNum > 9223372036854775807L) {
                    return (dbNum);
                }
                long lngNum = (long) dbNum;
                // Whole values collapse to Long: "1e3" gives 1000L and "3.0" gives 3L, while 2.5
                // stays a Double. A value below Long.MIN_VALUE clamps on the cast, fails this
                // equality test and stays a Double.
                if (dbNum == (double) lngNum) {
                    return (lngNum);
                } else {
                    return (dbNum);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Thrown when the reader is not at the start of a value, for example at END_ARRAY
                // or NAME.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {

    }
}
