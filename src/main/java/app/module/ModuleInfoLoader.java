/*
 * Reads an archive's module descriptor. It opens the archive named by the key's sourceName,
 * fetches module-info.class, reads its bytes and returns the module built by NovelApiService from
 * them. Null is returned for a null key or when the entry is absent.
 */
package app.module;

import app.check.Fail;

import app.chars.HttpLogger2;

import app.zip.PackageValidator;

import app.storage.FileUtils2;

import typeresolve.NovelApiService;

import app.billing.BillingManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.greenrobot.eclipse.core.runtime.CoreException;
import org.greenrobot.eclipse.jdt.core.JavaModelException;
import org.greenrobot.eclipse.jdt.internal.compiler.classfmt.ClassFormatException;
import org.greenrobot.eclipse.jdt.internal.core.JavaModelManager;

public class ModuleInfoLoader {

  public static BillingManager loadModuleInfo(ClassFileKey key, boolean fullyInitialize, boolean disableCache) throws
          JavaModelException, ClassFormatException, FileNotFoundException {
    if (key == null) return null;
    // fullPath must contain '|'. Otherwise Fail.fail() runs and the method ends by throwing.
    if (HttpLogger2.indexOf('|', key.fullPath) == -1) {
      Fail.fail();
      throw null;
    }
    ZipFile zip = null;
    try {
      // disableCache is passed straight through to the call that yields the ZipFile.
      zip = JavaModelManager.LlIl丨.丨l丨(new FileUtils2(new String(key.sourceName), FileUtils2.DEFAULT_OPTION), disableCache);
      ZipEntry entry = zip.getEntry("module-info.class");
      if (entry != null) {
        byte[] classBytes;
        try {
          classBytes = PackageValidator.readEntry(entry, zip);
        } catch (IOException e) {
          // 985: I/O failure status; still inside the CoreException handler below, which wraps it again
          throw new JavaModelException(e, 985);
        }
        return new NovelApiService(classBytes, key.fullPath, fullyInitialize).module;
      }
    } catch (CoreException ce) {
      throw new JavaModelException(ce);
    } finally {
      // This runs on every exit, including when zip is still null because opening failed.
      JavaModelManager.LlIl丨.I丨L(zip);
    }
    return null;
  }
}
