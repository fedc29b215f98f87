/*
 * Hook that AdRequest.prepare applies to the request and its holder before building the URL.
 */
package app.request2;

public interface RequestModifier {
  void apply(AdRequest adRequest, RequestHolder requestHolder);
}
