/*
 * Supplies a SplitInstallDispatcher through one factory method.
 */
package splitinstall;

public interface SplitInstallServiceProvider
{
	public abstract SplitInstallDispatcher getSplitInstallService();
}
