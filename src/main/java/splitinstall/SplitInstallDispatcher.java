/*
 * Declares one operation that takes a list of modules and a callback.
 */
package splitinstall;

import java.util.List;

public interface SplitInstallDispatcher {

    public abstract void notifyModules(List modulesToClean, SplitInstallCallback callback);
}
