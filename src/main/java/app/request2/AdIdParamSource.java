package app.request2;

import com.fyber.Fyber;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class AdIdParamSource implements ParamSource {
  @Override
  public synchronized Map<String, String> a() {
    // Fails fast with NullPointerException when Fyber.IL1Iii().IL1Iii is not set.
    Objects.requireNonNull(Fyber.IL1Iii().IL1Iii);
    if (DeviceUtils.isEmpty(null)) {
      return Collections.emptyMap();
    }

    return null;
  }
}
