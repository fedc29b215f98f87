/*
 * Checks media read permissions chosen by SDK level and a type code, and requests any ungranted
 * permissions from a fragment through a lazily created shared instance. requestPermissions reports
 * success at once when nothing is missing. Otherwise it stores the callback in the fragment's
 * I11li1 field and asks the system, leaving the answer to that fragment.
 */
package lili;

import app.measurement.MiscUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

public class PermissionHelper {

    public static PermissionHelper instance = null;

    /**
     * On API 33 and above, type 1 checks images, 2 video, 3 audio, and any other value checks both
     * images and video. Below 33, every type checks only READ_EXTERNAL_STORAGE.
     */
    public static boolean hasMediaPermission(int type, Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (type == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else if (type == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            } else if (type == 3) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
            } else {
                return (hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"}));
            }
        }
        return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * A null or empty array counts as granted, and the loop stops at the first permission that is
     * not granted.
     */
    public static boolean hasPermissions(Context activity, String[] permission) {
        if (permission != null) {
            for (String per : permission) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), per) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public void requestPermissions(Fragment f, String[] source, PermissionCallback mPermission) {
        ArrayList<String[]> permissionGroups = new ArrayList<>();
        permissionGroups.add(source);
        // When the activity is destroyed, neither callback is called.
        if (MiscUtils.isActivityDestroyed(f.getActivity())) {
            return;
        }
        // Below API 23, permissions are granted at install time, so success is reported at once.
        if (Build.VERSION.SDK_INT < 23) {
            mPermission.onGranted();
            return;
        }
        FragmentActivity activity = f.getActivity();
        ArrayList<String> missing = new ArrayList<>();
        for (String[] group : permissionGroups) {
            for (String per : group) {
                if (ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(per);
                }
            }
        }
        if (missing.size() > 0) {
            ((PictureCommonFragment) f).I11li1 = mPermission;
            String[] permissions = new String[missing.size()];
            missing.toArray(permissions);
            f.requestPermissions(permissions, 10086);
        } else {
            mPermission.onGranted();
        }
    }
}
