/*
 * Republishes an existing session state with a replaced status and error code. When run, it builds
 * a new AutoSplitInstallSessionState that copies every other value from the stored state, then
 * passes it to the registry's notifyStateUpdate.
 */
package splitinstall;

public final class SessionUpdateTask implements Runnable
{
	public final SplitInstallListenerRegistry registry;

	public final SplitInstallSessionState sessionState;

	public final int status;

	public final int errorCode;

	public SessionUpdateTask(SplitInstallListenerRegistry splitInstallListenerRegistry, SplitInstallSessionState splitInstallSessionState, int i, int i2)
	{
		registry = splitInstallListenerRegistry;
		sessionState = splitInstallSessionState;
		status = i;
		errorCode = i2;
	}

	@Override
	public final void run()
	{
		SplitInstallListenerRegistry registry = this.registry;
		SplitInstallSessionState state = sessionState;
		int status = this.status;
		int errorCode = this.errorCode;
		// The stored state itself is left unchanged; only status and errorCode come from the
		// constructor.
		registry.notifyStateUpdate(new AutoSplitInstallSessionState(state.getSessionId(), status, errorCode, state.getBytesDownloaded(), state.getTotalBytesToDownload(), state.getModuleNames(), state.getLanguages(), state.getResolutionIntent(), state.getSplitFileIntents()));
	}
}
