package androidx.appcompat.view;

/**
 * String helper the app keeps in this package: joins two strings.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
