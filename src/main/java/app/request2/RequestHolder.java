/*
 * Pairs a URL builder with a string parameter map and a name that starts as null; request steps
 * fill both through the public fields.
 */
package app.request2;

import java.util.HashMap;
import java.util.Map;

public class RequestHolder {

    public UrlBuilder request;
    public Map<String, String> params;
    public String name;

    public RequestHolder(UrlBuilder request) {
        params = new HashMap<>(3);
        this.request = request;
    }
}
