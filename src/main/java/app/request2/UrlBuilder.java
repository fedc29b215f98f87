/*
 * Builds a request URL by merging parameter maps from a shared, id-keyed table of ParamSource
 * objects with custom extras and the app credentials, then appending every entry to the base URL
 * as a query parameter. The public flags must be set before buildUrl runs, since they choose which
 * optional sources are read and whether a signature is added. Later puts win on duplicate keys, so
 * the fixed call order in buildUrl decides precedence.
 */
package app.request2;

import android.net.Uri;
import android.util.SparseArray;

import com.fyber.offerwall.a0;
import com.fyber.utils.FyberLogger;
import com.jalvilia.util.ShareHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import app.billing2.BillingUtils;

public class UrlBuilder {

  private static final String TAG = "UrlBuilder";

  /**
   * Filled once in the static block and shared by every instance; ids with no entry are skipped by
   * addParams.
   */
  public static SparseArray<ParamSource> paramSources;

  public String baseUrl;
  public AppCredentials credentials;
  public boolean includeDeviceParams = false;
  public boolean includeAdvancedParams = false;
  public boolean includeUid = true;
  public boolean signRequest = false;
  public boolean includeRequestId = false;
  public boolean enabled = false;
  public String requestId;
  public Map<String, String> extraParams;

  static {
    SparseArray<ParamSource> sparseArray = new SparseArray<>(10);
    sparseArray.put(6, new AdIdParamSource());
    sparseArray.put(3, new DeviceParamSources.DeviceParamSource());
    sparseArray.put(4, new DeviceParamSources.AdvancedParamSource());
    sparseArray.put(5, new DeviceParamSources.ExtraParamSource());
    sparseArray.put(2, new DeviceParamSources.ProfileParamSource());
    sparseArray.put(1, new DeviceParamSources.LocaleParamSource());
    sparseArray.put(9, new OptionalParams.OptionalParamSource());
    sparseArray.put(0, new a0());
    sparseArray.put(8, new SessionParamSource());
    sparseArray.put(7, new TimeParamSource());
    paramSources = sparseArray;
  }

  public UrlBuilder(String baseUrl, AppCredentials credentials) {
    this.baseUrl = baseUrl;
    this.credentials = credentials;
  }

  /**
   * Adds the parameters of the source registered under the given id, if any.
   */
  public final void addParams(Map<String, String> param, int id) {
    ParamSource paramSource = paramSources.get(id);
    if (paramSource != null) {
      // putAll replaces existing keys, so a source called later overrides earlier values for the
      // same name.
      param.putAll(paramSource.a());
    }
  }

  public String buildUrl() {
    Map<String, String> params = new HashMap<>();

    addParams(params, 6);
    if (DeviceUtils.isNotEmpty(extraParams)) {
      // Custom extras go in early, so appid, uid and every later source overwrite any custom key
      // with the same name.
      params.putAll(extraParams);
    }
    params.put("appid", credentials.appId);

    if (includeUid) {
      params.put("uid", credentials.userId);
    }
    addParams(params, 0);
    addParams(params, 2);
    addParams(params, 1);
    addParams(params, 8);
    addParams(params, 7);
    addParams(params, 9);

    if (includeDeviceParams) {
      addParams(params, 3);
    }

    if (includeAdvancedParams) {
      addParams(params, 4);
    }

    addParams(params, 5);

    if (BillingUtils.isNotEmpty(requestId)) {
      params.put("request_id", requestId);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      // Null values become empty strings, and HashMap iteration means the query parameter order is
      // not fixed.
      builder.appendQueryParameter(entry.getKey(),
              entry.getValue() != null ? entry.getValue() : "");
    }

    if (signRequest) {
      String signParams = "";
      String key = credentials.securityToken;

      if (BillingUtils.isNotEmpty(key)) {
        // Sorting makes the signed text independent of map order; for example {uid=u, appid=7}
        // gives appid=7&uid=u& before the token is appended and the whole is hashed with sha1Hex.
        TreeSet<String> sortedKeys = new TreeSet<>(params.keySet());

        for (String singleKey : sortedKeys) {
          String value = params.get(singleKey);
          signParams += String.format("%s=%s&", singleKey, value != null ? value : "");
        }

        String signedkey = ShareHelper.sha1Hex(signParams + key);
        builder.appendQueryParameter("signature", signedkey);
      } else {
        // Without a token the URL is still returned, just unsigned.
        FyberLogger.w(TAG,
                "It was impossible to add the signature, the SecretKey has not been provided");
      }
    }
    return builder.build().toString();
  }

  /**
   * Adds a custom {@code key - value} parameter; ignored when the key is empty.
   *
   * @param key   a {@link String} key to represent the parameter.
   * @param value a {@link String} value to the associated parameter
   * @return this {@link UrlBuilder}
   */
  public UrlBuilder addCustomParam(String key, String value) {
    // An empty key is dropped; a null value is kept and later sent as an empty string.
    if (BillingUtils.isNotEmpty(key)) {
      if (extraParams == null) {
        extraParams = new HashMap<>();
      }

      extraParams.put(key, value);
    }
    return this;
  }
}
