/*
 * Stand-in for the native signing library "native-lib" (its .so is not in the tree): a Robolectric
 * shadow of com.sky.sea.util.EncodeUtil whose authJsonJNI computes the signing key from its
 * arguments with ApiCodec.authJson, the same helper the API server's replacement checks it with.
 */
package apiserver;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.sky.sea.util.EncodeUtil", isInAndroidSdk = false)
public class ShadowEncodeUtil {

    @Implementation
    protected String authJsonJNI(Context context, String str, String str2, String str3) {
        return ApiCodec.authJson(str, str2, str3);
    }
}
