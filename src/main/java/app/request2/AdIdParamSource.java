package app.request2;

import com.fyber.Fyber;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class AdIdParamSource implements ParamSource {
  @Override
  public synchronized Map<String, String> a() {
    // Fails fast with NullPointerException when Fyber.getConfigs().settings is not set.
    Objects.requireNonNull(Fyber.getConfigs().settings);
    if (DeviceUtils.isEmpty(null)) {
      return Collections.emptyMap();
    }

    return null;
  }
}
