/*
 * Modifier that sets includeAdvancedParams, so buildUrl also reads parameter source 4.
 */
package app.request2;

public class ForceFlagModifier implements RequestModifier {

  @Override
  public void apply(AdRequest adRequest, RequestHolder requestHolder) {
    requestHolder.request.includeAdvancedParams = true;
  }
}
