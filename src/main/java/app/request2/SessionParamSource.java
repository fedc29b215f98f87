/*
 * Supplies one session_id parameter: a random UUID made once per instance and returned unchanged
 * on every call.
 */
package app.request2;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class SessionParamSource implements ParamSource {
  public final Map<String, String> params =
      Collections.singletonMap("session_id", UUID.randomUUID().toString());

  @Override
  public synchronized Map<String, String> a() {
    return params;
  }
}
