// Stand-in for the Fyber offer-wall SDK's device parameter sources (Fyber SDK not served; see
// com/fyber/Fyber.java). They give what the device itself tells; the SDK's other lookups are not rebuilt.
package app.request2;

import android.os.Build;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceParamSources {
    /**
     * The private constructor keeps the holder from being instantiated; only its nested sources
     * are used.
     */
    private DeviceParamSources() {
    }

    public static class DeviceParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            // Sized for the four keys put below. Unlike the other sources, this one returns a
            // mutable HashMap.
            Map<String, String> params = new HashMap<>(4);
            params.put("os_name", "android");
            params.put("os_version", Build.VERSION.RELEASE);
            params.put("phone_version", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            return params;
        }
    }

    public static class LocaleParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            // Locale.toString joins language and country with an underscore, for example "en_US".
            // The singleton map is immutable.
            return Collections.singletonMap("language", Locale.getDefault().toString());
        }
    }

    public static class AdvancedParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            // Returns the shared immutable empty map, so this source adds no parameters and
            // callers cannot put into its result; the two sources below behave the same way.
            return Collections.emptyMap();
        }
    }

    public static class ExtraParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            return Collections.emptyMap();
        }
    }

    public static class ProfileParamSource implements ParamSource {
        @Override
        public Map<String, String> a() {
            return Collections.emptyMap();
        }
    }
}
