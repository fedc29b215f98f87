// Stand-in for a parameter source of the Fyber offer-wall SDK (Fyber SDK not served; see
// com/fyber/Fyber.java). Its values come from the SDK's own service, which is not rebuilt.
package com.fyber.offerwall;

import app.request2.ParamSource;

import java.util.Collections;
import java.util.Map;

public class a0 implements ParamSource {
    @Override
    public Map<String, String> a() {
        return Collections.emptyMap();
    }
}
