/*
 * Trims a stack trace to maxDepth frames by copying its top frames and bottom frames into a new
 * array.
 */
package app.stacktrace;

public class HeadTailStackTraceTrimmer implements StackTraceTrimmer {
    public final int maxDepth;

    public HeadTailStackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    // Keeps the first and last frames and drops the middle of the trace.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // A trace no longer than maxDepth comes back as the same array, not a copy.
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        // An odd depth gives the extra frame to the head, e.g. maxDepth 5 keeps 3 head and 2 tail
        // frames.
        int tail = maxDepth / 2;
        int head = maxDepth - tail;

        StackTraceElement[] result = new StackTraceElement[maxDepth];
        System.arraycopy(stackTrace, 0, result, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, result, head, tail);
        return result;
    }
}
