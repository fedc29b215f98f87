/*
 * Converts a throwable's stack trace into JSON frames, each recording the method, class, file and
 * line plus an in_app flag. A frame is in_app unless its class name starts with "java" or
 * "android", or the process package name is known and not contained in the class name. The process
 * name is looked up again for each frame that lacks those prefixes.
 */
package app.core;

import static util.StringUtils.createStringBuilder;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackTraceChain implements JsonConvertible {
    public final ArrayDeque<StackFrame> frames = new ArrayDeque<>();

    public StackTraceChain(@NonNull Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        for (int i = 0; i < stackTrace.length; i++) {
            // push adds at the head, so frames end up reversed. A trace [thrower, caller, main] is
            // stored as main, caller, thrower, with the innermost call last.
            this.frames.push(new StackFrame(stackTrace[i]));
        }
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("frames", JsonHelper.toJsonArray(this.frames));
    }

    public static final class StackFrame implements JsonConvertible {
        public final String absPath;
        public final String className;
        public final String fileName;
        public final boolean inApp;
        public final int lineNumber;
        public final String methodName;

        public StackFrame(@NonNull StackTraceElement stackTraceElement) {
            String processName;
            this.methodName = stackTraceElement.getMethodName();
            this.className = stackTraceElement.getClassName();
            this.fileName = stackTraceElement.getFileName();
            // absPath holds the bare file name too, since StackTraceElement gives no fuller path.
            this.absPath = this.fileName;
            this.lineNumber = stackTraceElement.getLineNumber();
            String packageName = null;
            boolean z = true;
            // This is a plain prefix test, so "javax.net.Foo" and "androidx.core.Bar" also count
            // as platform frames and are never in_app.
            boolean z2 = this.className.startsWith("java") || this.className.startsWith("android");
            if (z2) {
                z = z2;
            } else {
                z = false;
                if (Build.VERSION.SDK_INT >= 28) {
                    // Application.getProcessName exists only from API 28; earlier releases call
                    // ActivityThread.currentProcessName by reflection.
                    processName = Application.getProcessName();
                } else {
                    try {
                        processName = (String) Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName").invoke(null);
                    } catch (Exception e) {

                        // fall back to PID<PROCESSID>
                        processName = createStringBuilder("PID").append(Process.myPid()).toString();
                    }

                }
                if (processName != null) {
                    // Drops the ":suffix" of a secondary process, so "com.example.app:remote"
                    // gives the package "com.example.app".
                    String[] packageParts = processName.split(":");

                    if (packageParts.length >= 1) {
                        packageName = packageParts[0];
                    }
                }
                // With no package name known, z stays false and the frame is treated as in_app.
                if (packageName != null) {
                    z = !this.className.contains(packageName);
                }
            }
            // z means "not in app". For example, class "com.example.app.Main" under process
            // "com.example.app" gives z false and inApp true.
            this.inApp = !z;
        }

        @Override
        @NonNull
        public final JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("function", this.methodName)
                    .put("module", this.className)
                    .put("filename", this.fileName)
                    .put("abs_path", this.absPath)
                    .put("lineno", this.lineNumber)
                    .put("in_app", this.inApp);
        }
    }
}
