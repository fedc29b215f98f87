package signing;

import java.lang.reflect.Field;

/** Writes one field of an object through reflection, as type T. */
public class FieldWriter<T> {
    private final Object target;
    private final Field field;
    private final Class<T> type;

    public FieldWriter(Object target, Field field, Class<T> type) {
        this.target = target;
        this.field = field;
        this.type = type;
    }
}
