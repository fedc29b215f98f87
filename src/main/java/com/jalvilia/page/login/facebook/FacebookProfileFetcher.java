/*
 * Turns a Facebook Graph API response into a FacebookProfile and hands it to a ProfileCallback.
 * The constructor builds graphCallback for a caller to attach to its GraphRequest; when the
 * request completes, that callback parses the JSON with parseProfile and reports the result.
 */
package com.jalvilia.page.login.facebook;

import android.net.Uri;

import app.login.FacebookProfile;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileFetcher {

    public ProfileCallback callback;

    public GraphRequest.Callback graphCallback;

    public FacebookProfileFetcher(ProfileCallback l) {
        this.callback = l;
        this.graphCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                FacebookProfile result;

                try {
                    JSONObject data = response.getJSONObject();
                    // With no JSON body the callback is never invoked, whereas a parse error still
                    // reports, with a null profile.
                    if (data == null) {
                        return;
                    }
                    result = parseProfile(FacebookProfileFetcher.this, data);
                } catch (JSONException e) {
                    result = null;
                }

                callback.onProfileLoaded(result);
            }
        };
    }

    public static FacebookProfile parseProfile(FacebookProfileFetcher fetcher, JSONObject data) throws JSONException {
        // picture.data.url, name, id and permissions.data are required and throw JSONException
        // when absent; only email is optional and becomes null.
        Uri avatarUrl = Uri.parse(data.getJSONObject("picture").getJSONObject("data").getString("url"));
        String userName = data.getString("name");
        String userId = data.getString("id");
        String email = data.has("email") ? data.getString("email") : null;
        String permissionText = "";

        StringBuilder permissionString  = new StringBuilder();
        JSONArray obj2 = data.getJSONObject("permissions").getJSONArray("data");
        //Parsing JSON Array
        permissionString.append("Permissions:\n");

        // Each entry adds one line under the "Permissions:" header, e.g. {permission: email,
        // status: granted} gives "email: granted".
        for(int i = 0; i<obj2.length();i++)
        {
            permissionString.append(obj2.getJSONObject(i).get("permission"));
            permissionString.append(": ");
            permissionString.append(obj2.getJSONObject(i).get("status"));
            permissionString.append("\n");
        }
        permissionText = permissionString.toString();

        return new FacebookProfile(avatarUrl, userName, userId, email, permissionText);
    }

    public interface ProfileCallback {
        void onProfileLoaded(FacebookProfile profile);
    }
}
