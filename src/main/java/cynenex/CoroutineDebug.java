package cynenex;

public final class CoroutineDebug {

  /** Builds a synthetic frame named after {@code traceInfo}, located at the throwable's top frame. */
  public static final StackTraceElement coroutineFrame(Throwable t, String traceInfo) {
    StackTraceElement frame = t.getStackTrace()[0];
    // Only the file name and line number come from the real frame. The class name and method name
    // are synthetic.
    return new StackTraceElement(
        "_COROUTINE." + traceInfo,
        "_",
        frame.getFileName(),
        frame.getLineNumber());
  }
}
