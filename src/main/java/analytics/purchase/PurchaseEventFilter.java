/*
 * Holds the set of three purchase-related event names and answers whether on-device event
 * processing can run. isOnDeviceEventsEnabled returns true only if every gate passes: CrashShield
 * has not flagged this class, CrashShieldConfig is not restricted for its context,
 * u4e28u4e28_2.L11丨丨丨1() is false, and RemoteServiceWrapper reports itself available. Availability
 * comes from the static RemoteServiceWrapper.ILil field. That field is filled on the first query
 * and shared by every later caller. Any Throwable along the way is passed to CrashShield and gives
 * false.
 */
package analytics.purchase;

import androidx.annotation.RestrictTo;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.u4e28u4e28_2;

import graph.batch.CrashShieldConfig;

import app.crash.CrashShield;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PurchaseEventFilter {
  @NotNull
  public static final PurchaseEventFilter INSTANCE = new PurchaseEventFilter();
  @NotNull
  public static final Set<String> PURCHASE_EVENT_NAMES;

  static {
    Set<String> of = SetsKt.setOf("fb_mobile_purchase", "StartTrial", "Subscribe");
    PURCHASE_EVENT_NAMES = of;
  }

  /**
   * 未受限制且远程服务可用时返回 true，出错时返回 false。
   */
  @JvmStatic
  public static final boolean isOnDeviceEventsEnabled() {
    boolean enabled = false;
    // When CrashShield has flagged this class, the method returns false without touching config or
    // the remote service.
    if (CrashShield.isCrashing(PurchaseEventFilter.class)) {
      return false;
    }
    try {
      CrashShieldConfig instance = CrashShieldConfig.INSTANCE;
      if (!CrashShieldConfig.isRestricted(CrashShieldConfig.getContext()) && !u4e28u4e28_2.L11丨丨丨1()) {
        RemoteServiceWrapper wrapper = RemoteServiceWrapper.IL1Iii;
        boolean available;
        // This is a separate CrashShield gate for RemoteServiceWrapper. A crash recorded there, or
        // thrown in this block, makes only availability false.
        if (!CrashShield.isCrashing(RemoteServiceWrapper.class)) {
          try {
            // 结果只在第一次查询时缓存
            if (RemoteServiceWrapper.ILil == null) {
              // The service counts as available when IL1Iii returns non-null for the config
              // context.
              RemoteServiceWrapper.ILil = wrapper.IL1Iii(CrashShieldConfig.getContext()) != null;
            }
            Boolean cached = RemoteServiceWrapper.ILil;
            if (cached != null) {
              available = cached;
            } else {
              available = false;
            }
          } catch (Throwable e) {
            CrashShield.handleThrowable(e, RemoteServiceWrapper.class);
            available = false;
          }
        } else {
          available = false;
        }
        if (available) {
          enabled = true;
        }
      }
      return enabled;
    } catch (Throwable e) {
      CrashShield.handleThrowable(e, PurchaseEventFilter.class);
      return false;
    }
  }
}
