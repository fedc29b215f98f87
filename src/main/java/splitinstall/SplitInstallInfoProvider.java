/*
 * Detects split names that contain a configuration marker and strips that marker to recover the
 * owning module's name.
 */
package splitinstall;

public final class SplitInstallInfoProvider
{
	public static final int defaultValue;

	static {
		defaultValue = 0;
		// Builds the process-tagged log prefix; the result is not kept
		("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("SplitInstallInfoProvider");
	}

	public static String stripConfigPrefix(String name) {
		String moduleName = name;
		if (name.startsWith("config.")) {
			moduleName = "";
		} else if (name.contains(".config.")) {
			// Keeps only the part before the first .config. marker. For example, feature.config.en
			// gives feature, config.xhdpi gives an empty string, and feature stays feature.
			moduleName = name.split("\\.config\\.", 2)[0];
		}
		return moduleName;
	}

	public static boolean isConfigModule(String name) {
		return name.startsWith("config.") || name.contains(".config.");
	}
}
