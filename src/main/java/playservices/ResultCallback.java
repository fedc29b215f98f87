package playservices;

import androidx.annotation.VisibleForTesting;

/**
 * Holds the known signature entries as {@link ConfigHolder} instances.
 */
@VisibleForTesting
public final class ResultCallback {
	/**
	 * Known signatures
	 */
	public static final ConfigHolder[] KNOWN_SIGNATURES = {
		FileUtils2.FIRST_SIGNATURE,
		FileUtils2.SECOND_SIGNATURE
	};
}
