/*
 * A marker interface with no methods, used as the callback type for notifyModules.
 */
package splitinstall;

    public abstract interface SplitInstallCallback
{ }
