package playservices;

import java.util.concurrent.Callable;

/**
 * A specialized error message that will only be evaluated if needed.
 */
public final class DeferredString extends CheckResult {

    public final Callable<String> callable;

    /** A CheckResult whose value will only be evaluated when necessary. */
    public DeferredString(Callable<String> callable) {
        super(false, 1, null, null);
        this.callable = callable;
    }

    @Override
    public final String getErrorMessage() {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
