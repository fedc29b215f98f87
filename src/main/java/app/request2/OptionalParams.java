// Stand-in for the Fyber offer-wall SDK's optional parameter source (Fyber SDK not served; see
// com/fyber/Fyber.java). The app sets no optional parameters, so it has none to give.
package app.request2;

import java.util.Collections;
import java.util.Map;

public final class OptionalParams {
    private OptionalParams() {
    }

    public static class OptionalParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            return Collections.emptyMap();
        }
    }
}
