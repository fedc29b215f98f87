package app.request2;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.fyber.Fyber;
import com.fyber.utils.FyberBaseUrlProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import registry.ModifierRegistry;

public class AdRequest {

  public RequestHolder requestHolder;
  public String baseUrl;
  public int[] modifierIds;
  public String placement;
  public Map<String, Object> customParams;

  public Map<String, Object> getParamMap() {
    if (customParams == null) {
      customParams = new HashMap<>();
    }
    return customParams;
  }

  /**
   * Returns the specified option, if it was set. If it was not set, returns the global option
   *
   * @param optionType The name of the option to be returned
   * @param <T> The type of option to be returned
   * @return The value of the requested type. Null if the value could not be found
   */
  @SuppressWarnings("unchecked")
  public <T> T getOption(@NonNull String optionType) {
    Map<String, Object> paramMap = customParams;
    // A stored value wins only when non-null; a key mapped to null falls back to the global
    // default.
    if (paramMap != null && paramMap.get(optionType) != null) {
      return (T) customParams.get(optionType);
    }
    com.fyber.FyberConfigs configs = Fyber.getConfigs();
    Objects.requireNonNull(configs);
    Boolean value;
    // Global defaults: CLOSE_ON_REDIRECT is false, NOTIFY_USER_ON_REWARD is true, any other option
    // null.
    if (!optionType.equals("CLOSE_ON_REDIRECT")) {
      if (!optionType.equals("NOTIFY_USER_ON_REWARD")) {
        value = null;
      } else {
        Objects.requireNonNull(configs.settings);
        value = Boolean.TRUE;
      }
    } else {
      Objects.requireNonNull(configs.settings);
      value = Boolean.FALSE;
    }
    return (T) value;
  }

  public AdRequest prepare() {
    String baseUrl = FyberBaseUrlProvider.getBaseUrl(this.baseUrl);
    AppCredentials credentials = Fyber.getConfigs().credentials;
    UrlBuilder urlBuilder = new UrlBuilder(baseUrl, credentials);

    // Each prepare replaces the holder, so modifiers always act on a fresh UrlBuilder.
    this.requestHolder = new RequestHolder(urlBuilder);

    // Modifiers run only when Fyber.getConfigs().isStarted() is true, and before buildUrl so their flag
    // changes reach the URL.
    if (Fyber.getConfigs().isStarted()) {
      ModifierRegistry registry = Fyber.getConfigs().modifierRegistry;
      RequestHolder holder = requestHolder;
      Objects.requireNonNull(registry);
      int[] ids = modifierIds;
      // A null id list applies nothing; an id with no registered modifier throws
      // NullPointerException.
      if (ids != null) {
        // apply every registered modifier listed for this request
        for (int id : ids) {
          ((RequestModifier) ((SparseArray) registry.modifiers).get(id)).apply(this, holder);
        }
      }
    }

    requestHolder.name = requestHolder.request.buildUrl();

    return this;
  }

  public Map<String, String> getCustomParams() {
    Map<String, String> customParams = null;
    if (this.customParams != null) {
      //noinspection unchecked
      customParams = (Map<String, String>) getParamMap().get("CUSTOM_PARAMS_KEY");
    }
    return customParams;
  }
}
