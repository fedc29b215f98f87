/*
 * Checked exception that carries an HTTP status code and an optional error body. The message-only
 * and cause constructors leave errorBody null and set statusCode to -998.
 */
package io.privonor.protection.core;

import androidx.annotation.Nullable;

public class HttpStatusException extends Exception {

    public String errorBody;
    public final int statusCode;

    public HttpStatusException(String message, @Nullable String errorBody, int statusCode) {
        super(message);
        this.statusCode = statusCode;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        // Prints the code and the quoted body, then a stray quote, then Throwable's own
        // class-and-message text.
        return "HttpStatusException{code=" + statusCode +
                ", errorBody='" + errorBody + '\'' +
                '}' +
                '\'' +
                super.toString();
    }

    public HttpStatusException(String message) {
        super(message);
        statusCode = -998;
    }

    public HttpStatusException(String message, Throwable cause) {
        super(message, cause);
        statusCode = -998;
    }

}
