/*
 * Tells whether an optimized file exists by reflectively calling a static method that takes two
 * File arguments on the object's class, then checking that path on disk.
 */
package app.signing.zip;

import com.google.android.play.core.splitinstall.internal.zzbl;

import java.io.File;
import java.lang.reflect.Method;

import app.utils.Utils;

public final class OptimizedFileChecker implements OptimizedFileVerifier {

	@Override
	public final boolean optimizedFileExists(Object obj, File apkDexJarFile, File loaderCacheDir) {
		Class<?> objClass = obj.getClass();
		String methodName = "optimizedPathFor";
		Method getOptimizedPath = Utils.findMethod(objClass, methodName, File.class, File.class);
		String optimizedPathString;
		try {
			// The receiver is null because the method is static, so obj serves only to select the
			// class.
			Object result = getOptimizedPath.invoke(null, apkDexJarFile, loaderCacheDir); // Static method
			optimizedPathString = String.class.cast(result);
		} catch (Exception e) {
			// Any failure in the invocation or the String cast is rethrown with the method and
			// type named.
			throw new zzbl(String.format("Failed to invoke static method %s on type %s", methodName, objClass), e);
		}
		File optimizedPath = new File(optimizedPathString);
		return optimizedPath.exists();
	}
}
