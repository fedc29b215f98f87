package validation;

/** Checks a value a bean can't be built without: a null one throws before any field is set. */
public final class Validator {
    private Validator() {
    }

    public static void validate(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
    }
}
