package app.task.core;

import messages.MessageBundle;

/**
 * Internal infrastructure messages constants.
 */
public class RuntimeMessages extends MessageBundle {

	private static final String BUNDLE_NAME = "org.greenrobot.eclipse.core.internal.runtime.messages";

	public static final int    build_failedLoad;

	static {
		// Set before loading so the final field is assigned when the static block ends.
		build_failedLoad = 0;
		// load message values from bundle file
		MessageBundle.load(BUNDLE_NAME, RuntimeMessages.class);
	}
}
