package app.crashlytics.callback;

import androidx.annotation.NonNull;

/** Handler interface for breadcrumb events. */
public interface BreadcrumbListener {

  /**
   * Callback for important events.
   *
   * @param data The data associated with the event.
   */
  void onBreadcrumb(@NonNull String data);

}
