/*
 * Couples an EventBridge provider with a breadcrumb registrar, an analytics handler and a listener
 * list. Construction registers a callback built from this instance with the provider.
 */
package app.analytics2;

import androidx.annotation.GuardedBy;

import deferred.DeferredProvider;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.inputmethod.SexDeleteAdInitListener;
import app.bridge2.EventBridge;
import app.crashlytics.callback.BreadcrumbListener;
import app.crashlytics.callback.CrashlyticsBreadcrumbRegistrar;
import app.crashlytics.callback.CrashlyticsHandlerRegistrar;
import events.AnalyticsHandler;
import events.ConfigHolder;
import components.Provider;

/**
 * Holds the analytics provider together with a {@link CrashlyticsBreadcrumbRegistrar} and a
 * {@link ConfigHolder}, and registers a callback on the provider when created.
 */
public class DeferredAnalyticsBridge {
  public final Provider<EventBridge> provider;
  /**
   * Volatile, so a reassigned registrar is visible to other threads without locking.
   */
  public volatile CrashlyticsHandlerRegistrar deferredConnector = new CrashlyticsBreadcrumbRegistrar();
  /**
   * Reads and writes of this list must synchronize on this instance.
   */
  @GuardedBy("this")
  public final List<BreadcrumbListener> listeners = new ArrayList<>();
  public volatile AnalyticsHandler analyticsHandler = new ConfigHolder();

  /**
   * The provider must be a DeferredProvider, or the cast throws ClassCastException. Field
   * initializers run first, so the callback receives fully initialized fields.
   */
  public DeferredAnalyticsBridge(Provider<EventBridge> provider) {
    this.provider = provider;
    ((DeferredProvider) provider).registerCallback(
        new SexDeleteAdInitListener(this));
  }
}
