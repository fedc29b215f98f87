package app.request2;

import com.fyber.Fyber;

/**
 * Helper class to access the UI strings held by the {@link com.fyber.Fyber} settings.
 */
public class UiStrings {

  /**
   * Returns the String stored for the given {@link Fyber.Settings.UIStringIdentifier}.
   *
   * @param identifier the {@link Fyber.Settings.UIStringIdentifier} for which a String is needed
   * @return the String associated with the passed {@link Fyber.Settings.UIStringIdentifier}
   */
  public static String getString(Fyber.Settings.UIStringIdentifier identifier) {
    // Reads the shared Fyber settings on each call, so nothing is cached here and later changes
    // show up.
    return Fyber.getConfigs().settings.uiStrings.get(identifier);
  }
}
