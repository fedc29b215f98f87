package androidx.activity;

public final class IL1Iii_2 {

    /**
     * Appends i, then toAppend, and returns the whole content, for example "x" with 4 and ';'
     * gives "x4;".
     */
    public static String IL1Iii(StringBuilder builder, int i, char toAppend){
        builder.append(i);
        builder.append(toAppend);
        return builder.toString();
    }

}
