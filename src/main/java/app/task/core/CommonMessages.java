package app.task.core;

import messages.MessageBundle;

/**
 * Internal infrastructure messages constants.
 */
public class CommonMessages extends MessageBundle {

	private static final String BUNDLE_NAME = "org.greenrobot.eclipse.core.internal.runtime.commonMessages";

	public static final int    error;

	static {
		// Set before loading so the final field is assigned when the static block ends.
		error = 0;
		// load message values from bundle file
		MessageBundle.load(BUNDLE_NAME, CommonMessages.class);
	}
}
