package signing;

import java.lang.reflect.Field;

/** Reads one field of an object through reflection, as type T. */
public class FieldReader<T> {
    private final Object target;
    private final Field field;
    private final Class<T> type;

    public FieldReader(Object target, Field field, Class<T> type) {
        this.target = target;
        this.field = field;
        this.type = type;
    }
}
