package androidx.appcompat.view;

/**
 * String helper the app keeps in this package: joins two strings.
 */
public final class IL1Iii_2 {
    private IL1Iii_2() {
    }

    public static String I1I(String first, String second) {
        return first + second;
    }
}
