/*
 * Supplies timezone_id, fixed at construction, plus a timestamp refreshed on each call into the
 * same returned map.
 */
package app.request2;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TimeParamSource implements ParamSource {
  public Map<String, String> params;

  public TimeParamSource() {
    params = new HashMap<>(2);
    params.put("timezone_id", TimeZone.getDefault().getID());
  }

  @Override
  public synchronized Map<String, String> a() {
    // Whole seconds: 12345678 ms becomes 12345.
    params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    return params;
  }
}
