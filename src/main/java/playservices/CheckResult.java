package playservices;

import androidx.annotation.NonNull;

/**
 * Result of a check: whether it succeeded and, if it did not, an error message
 * and an optional cause.
 */
public class CheckResult {
  public static final CheckResult SUCCESS = new CheckResult(true, 3, null, null);


  public final boolean success;
  public final String errorMessage;
  public final Throwable cause;

  // statusCode is accepted but not stored
  public CheckResult(boolean success, int statusCode, String errorMessage, Throwable cause) {
    this.success = success;
    this.errorMessage = errorMessage;
    this.cause = cause;
  }

  public static CheckResult createErrorWithCause(@NonNull String errorMessage, @NonNull Throwable cause) {
    return new CheckResult(false, 1, errorMessage, cause);
  }

  public static CheckResult createError(@NonNull String errorMessage) {
    return new CheckResult(false, 1, errorMessage, null);
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
