/*
 * Appends an int and then a char to the builder and returns the builder's whole text.
 */
package androidx.activity;

public final class IntCharAppender {

    public static String appendAndGet(StringBuilder builder, int i, char toAppend){
        builder.append(i);
        builder.append(toAppend);
        return builder.toString();
    }

}
