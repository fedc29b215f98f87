package app.crashlytics.callback;

import androidx.annotation.Nullable;

/**
 * Contract for attaching a breadcrumb listener; the listener argument may be null.
 */
public interface CrashlyticsHandlerRegistrar {

  /**
   * Register handler for important events.
   *
   * @param listener The handle to be called when the event is triggered.
   */
  void registerHandler(@Nullable BreadcrumbListener listener);
}
