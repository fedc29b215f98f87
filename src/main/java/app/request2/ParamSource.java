/*
 * Contract for sources of query parameters that UrlBuilder merges into request URLs.
 */
package app.request2;

import java.util.Map;

public interface ParamSource {

  Map<String, String> a();
}
