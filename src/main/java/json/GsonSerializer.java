package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Turns objects into JSON text and back, through one Gson. */
public class GsonSerializer {

    private static final Gson GSON = new Gson();

    public String toJson(Object src) {
        return GSON.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
