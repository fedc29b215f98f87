package app.analytics2;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import service.AnalyticsService;

/** Wrapper for an AnalyticsService. */
public class ServiceHolder {
  /** The wrapped {@link AnalyticsService}. */
  @VisibleForTesting
  public final AnalyticsService service;

  /**
   * Wraps the given analytics service.
   */
  public ServiceHolder(@NonNull AnalyticsService service) {
    // Stored as given; the service must not be null.
    this.service = service;
  }
}
