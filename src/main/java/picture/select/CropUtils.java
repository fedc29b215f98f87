/*
 * Reads a crop result's output Uri from an Intent, trying the "output" extra first and falling
 * back to the uCrop output key when that is absent.
 */
package picture.select;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropUtils {
    @Nullable
    public static Uri getOutputUri(@NonNull Intent data) {
        Uri outputUri = data.getParcelableExtra("output");
        if (outputUri == null) {
            outputUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        }
        return outputUri;
    }
}
