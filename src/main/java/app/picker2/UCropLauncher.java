/*
 * Starts a uCrop crop of the current media with a fixed square setup. startCrop turns the current
 * path into a Uri in the same way as MediaCompressor and picks a new CROP_ jpg file in the app's
 * Sandbox folder as the output. When there are two or more media, it also passes all their paths
 * to UCrop. The options from buildUCropOptions are copied into the UCrop bundle, and a
 * PopupNavigator is stored in Md5Util.pendingCallback. The built Intent is then started for a
 * result through startActivityForResultSafely.
 */
package app.picker2;

import app.imageengine.PopupNavigator;

import app.mime.CharClassifier;

import app.crop.Md5Util;

import app.naming.FileNames;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilia.lite.R;
import com.safedk.android.utils.Logger;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import app.selector.Cropper;

public class UCropLauncher implements Cropper {

    /**
     * Returns the Sandbox folder under the external files directory, falling back to the external
     * cache when that is null, and creates the folder when it is missing. If both directories are
     * null, getAbsolutePath throws NullPointerException.
     */
    public static String getSandboxDir(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        if (externalFilesDir == null) {
            externalFilesDir = context.getExternalCacheDir();
        }
        File result = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!result.exists()) {
            result.mkdirs();
        }
        // The result always ends with a separator, for example ".../files/Sandbox/".
        return result.getAbsolutePath() + File.separator;
    }

    public static UCrop.Options buildUCropOptions(Context context) {
        final UCrop.Options options = new UCrop.Options();
        options.IL1Iii.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.ShowCropFrame", true);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.ShowCropGrid", true);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", false);

        // A 1:1 ratio with FreeStyleCrop false keeps the crop frame square.
        options.IL1Iii.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
        options.IL1Iii.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
        // Creates the Sandbox folder as a side effect if it does not exist yet.
        String sandboxDir = getSandboxDir(context);
        options.IL1Iii.putString("com.yalantis.ucrop.CropOutputDir", sandboxDir);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.DragSmoothToCenter", false);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap", true);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", false);
        options.IL1Iii.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", true);
        options.IL1Iii.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100);

        // Colors are resolved to ARGB ints here, because the bundle stores ints and not resource
        // ids.
        int sArgs1 = ContextCompat.getColor(context, R.color.ps_color_grey);
        options.IL1Iii.putInt("com.yalantis.ucrop.StatusBarColor", sArgs1);

        int sArgs2 = ContextCompat.getColor(context, R.color.ps_color_grey);
        options.IL1Iii.putInt("com.yalantis.ucrop.ToolbarColor", sArgs2);
        int sArgs3 = ContextCompat.getColor(context, R.color.ps_color_white);
        options.IL1Iii.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", sArgs3);
        return options;
    }

    @Override
    public void startCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> medias, int requestCode) {
        String currentPath = currentLocalMedia.ILil();
        boolean http = CharClassifier.isHttp(currentPath);
        boolean isContent = CharClassifier.isContent(currentPath);
        Uri inputUri;
        if (http || isContent) {
            inputUri = (Uri.parse(currentPath));
        } else {
            inputUri = (Uri.fromFile(new File(currentPath)));
        }
        String cutFileName = FileNames.generateFileName("CROP_") + ".jpg";
        // The output lands in the same Sandbox folder that the options name as CropOutputDir.
        Uri destinationUri = Uri.fromFile(new File(getSandboxDir(fragment.getContext()), cutFileName));
        UCrop.Options options = buildUCropOptions(fragment.getContext());
        ArrayList<String> dataSource = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media = medias.get(i);
            dataSource.add(media.ILil());
        }
        UCrop uCrop;
        // Example: one media uses the two-argument constructor, while three media also pass their
        // three paths. An empty list throws before any Intent is built.
        if (dataSource.size() > 0) {
            if (dataSource.size() == 1) {
                uCrop = new UCrop(inputUri, destinationUri);
            } else {
                uCrop = new UCrop(inputUri, destinationUri, dataSource);
            }
        } else {
            throw new IllegalArgumentException("Missing required parameters, count cannot be less than 1");
        }
        // Bundle.putAll replaces any key already present in the UCrop bundle with the option's
        // value.
        uCrop.ILil.putAll(options.IL1Iii);
        PopupNavigator cropEngine = new PopupNavigator() {
        };

        // The values read here are not used further.
        Bundle options1 = uCrop.ILil;
        ArrayList<String> dataSource1 = options1.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource");
        boolean  cropTotalCount = options1.getBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap" , false);
        // The field is static, so the engine outlives this call and is replaced by the next
        // startCrop.
        Md5Util.pendingCallback = (cropEngine);
        if (dataSource1 != null) {
            dataSource1.size();
        }
        // The crop result comes back to the fragment's onActivityResult under requestCode.
        startActivityForResultSafely(fragment, uCrop.IL1Iii(fragment.getActivity()), requestCode);
    }

    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null Intent is skipped silently, so no activity starts and no result ever arrives.
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
