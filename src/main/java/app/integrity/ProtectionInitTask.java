/*
 * Exposes one shared Runnable. When it runs, it throws if PrivonorProtectionLibrary.I丨iL is null
 * or is not an iIilII1_2$I1I, and otherwise passes iIilII1_2.ILil and a success message to
 * u4e28lL_2.iI丨LLL1.
 */
package app.integrity;

import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.iIilII1_2;
import io.privonor.sdk.iIilII1_2$I1I;
import io.privonor.sdk.u4e28lL_2;

import java.util.Objects;

public final class ProtectionInitTask implements Runnable {
    public static final ProtectionInitTask INSTANCE = new ProtectionInitTask();

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull((iIilII1_2$I1I) PrivonorProtectionLibrary.I丨iL);
        u4e28lL_2.iI丨LLL1(iIilII1_2.ILil, "Successfully initialized Privonor protection library");
    }
}
