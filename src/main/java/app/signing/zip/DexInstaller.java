/*
 * Declares two class-loader operations: one over a set of files, and one over a source file and an
 * APK file.
 */
package app.signing.zip;

import java.io.File;
import java.util.Set;

public interface DexInstaller {

	void installSecondaryDexes(ClassLoader loader, Set<File> fileSet);

	boolean install(ClassLoader loader, File src, File apk, boolean isFirstInstall);
}
