/*
 * Leaves traces of up to 1024 frames as they are. Longer traces go through the given trimmers in
 * order, stopping at the first result within the limit. A result still over the limit is cut to
 * its head and tail frames, as deep as maxFallbackDepth allows.
 */
package app.stacktrace;

public class ChainedStackTraceTrimmer implements StackTraceTrimmer {

    private static final int LINE_LIMIT = 1024;

    public final StackTraceTrimmer[] trimmers;
    public final HeadTailStackTraceTrimmer fallbackTrimmer;

    public ChainedStackTraceTrimmer(int maxFallbackDepth, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new HeadTailStackTraceTrimmer(maxFallbackDepth);
    }

    // Each trimmer is tried on the original trace until one result fits the limit.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= LINE_LIMIT) {
            return stackTrace;
        }
        StackTraceElement[] result = stackTrace;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (result.length <= LINE_LIMIT) {
                break;
            }
            result = trimmer.trim(stackTrace);
        }
        if (result.length > LINE_LIMIT) {
            // The fallback works on the last trimmer's output, or on the original trace when no
            // trimmers were given.
            result = fallbackTrimmer.trim(result);
        }
        return result;
    }
}
