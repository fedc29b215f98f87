/*
 * Installs a split APK's dex files into a class loader by delegating to ExtraDexInstaller with a
 * DexPathElementsReflector, the string "path" and a ReflectionPrinter as its verifier and
 * dex-optimization checker. install is the instance entry point for the static installDex, and
 * secondary dex jars go to ZipVerifierCore.verify.
 */
package cynenex;

import app.fetch.ZipVerifierCore;

import ingest.IngestTask;

import java.io.File;
import java.util.Set;

import numeric.DoubleHelper;

import splitinstall.DexPathElementsReflector;

import app.signing.zip.DexInstaller;
import zip.ExtraDexInstaller;

public final class SplitInstaller implements DexInstaller {

  public static boolean installDex(
      ClassLoader classLoader,
      File dexDir,
      File splitApk,
      boolean acceptSignedZipsOnly) {
    return ExtraDexInstaller.installDex(
        classLoader, dexDir, splitApk, acceptSignedZipsOnly, new DexPathElementsReflector(),
        "path", new ReflectionPrinter());
  }

  /** Returns {@code value}, or {@code other} when {@code value} is missing; differing values give NaN. */
  public static double merge(double value, double other) {
    // A missing value yields other unchanged, even if other is missing too; two present values
    // that differ, such as 2 and 3, give NaN.
    if (DoubleHelper.isMissing(value)) {
      return other;
    }
    return !DoubleHelper.isMissing(other) && value != other ? Double.NaN : value;
  }

  @Override
  public boolean install(
      ClassLoader classLoader,
      File dexDir,
      File splitApk,
      boolean acceptSignedZipsOnly) {
    return installDex(classLoader, dexDir, splitApk, acceptSignedZipsOnly);
  }

  @Override
  public void installSecondaryDexes(
      final ClassLoader classLoader,
      Set dexjars) {
    ZipVerifierCore.verify(classLoader, dexjars, new IngestTask());
  }
}
