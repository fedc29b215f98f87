/*
 * Narrows the generic state listener to SplitInstallSessionState updates.
 */
package splitinstall;

public interface SplitInstallStateListener extends updates.StateListener<SplitInstallSessionState> {  }
