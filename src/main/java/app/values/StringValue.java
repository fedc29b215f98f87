/*
 * Wraps a String that may be null as a typed value with typeCode 11, null-aware equality and a
 * quoted text form.
 */
package app.values;

import android.support.v4.media.TwoPartAppender;

public class StringValue extends LocalStrings {
    public String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public int typeCode() {
        return 11;
    }

    @Override
    public String asString() {
        return this.value;
    }

    public String toString() {
        return TwoPartAppender.appendAndGet(new StringBuilder("(String)\""), this.value, "\"");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact StringValue instances compare; two null values are equal, while null against
        // non-null is not.
        if (obj == null || StringValue.class != obj.getClass()) {
            return false;
        }
        StringValue stringValue = (StringValue) obj;
        String str = this.value;
        if (str == null) {
            return stringValue.value == null;
        }
        return str.equals(stringValue.value);
    }

    @Override
    public int hashCode() {
        String str = this.value;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Adds 31 to the string's hash, so a null value hashes to 31.
        return i + 31;
    }
}
