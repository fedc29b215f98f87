/*
 * WebView chrome client that answers a page's file-input request by opening a system chooser. The
 * chooser offers a gallery image pick and, when a camera app exists, a capture into a fixed file.
 * onShowFileChooser stores the page's callback and launches the chooser with request code 1. The
 * hosting activity must forward its activity result to handleFileResult, which returns the picked
 * or captured URI and clears the callback. photoPath links the two steps as the capture file that
 * handleFileResult falls back to, and page titles are relayed to the listener.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileChooserChromeClient extends WebChromeClient {

    /**
     * Set by createImageFile to the bare absolute path, then by onShowFileChooser to the file: URI
     * form that handleFileResult parses.
     */
    public String photoPath;

    public final Activity activity;

    /**
     * Pending page callback. A new request first answers the old one with null, and
     * handleFileResult clears it after answering.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public FileChooserListener listener;

    public FileChooserChromeClient(Activity activity, FileChooserListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final File createImageFile() {
        // Reuses one tmp.png under the app's external files directory, so each new capture
        // replaces the previous one.
        File pictureDir = new File(this.activity.getExternalFilesDir(null).toString() + "/", "tmp.png");
        this.photoPath = pictureDir.getAbsolutePath();
        if (!pictureDir.exists()) {
            try {
                // A failure here is only logged, and the File is still returned.
                pictureDir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return pictureDir;
    }

    public void handleFileResult(int i, int i2, Intent intent) {
        // Only request code 1, which onShowFileChooser uses, is handled, and only while a callback
        // is pending.
        if (i != 2 && i == 1 && this.filePathCallback != null) {
            Uri[] uriArr = null;
            // -1 is Activity.RESULT_OK. On a cancel uriArr stays null, which tells WebView no file
            // was chosen.
            if (i2 == -1) {
                // A camera capture returns no intent or no data, so the photo written to photoPath is
                // used. A gallery pick supplies its URI as the data string.
                if (intent == null || intent.getDataString() == null) {
                    if (this.photoPath != null) {
                        uriArr = new Uri[]{Uri.parse(this.photoPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        this.listener.onTitleReceived(webView, str);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        File file = null;
        // WebView expects each callback to be answered, so a request still pending from an earlier
        // chooser is cancelled with null.
        ValueCallback<Uri[]> valueCallback2 = this.filePathCallback;
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        this.filePathCallback = valueCallback;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera intent is kept only if some app can handle it and the capture file was made.
        // Otherwise intent becomes null and only the gallery pick is offered.
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            try {
                file = createImageFile();
                intent.putExtra("PhotoPath", this.photoPath);
            } catch (Exception unused) {
            }
            if (file != null) {
                // photoPath is switched to file: form so handleFileResult can Uri.parse it. The
                // PhotoPath extra put earlier still holds the bare path.
                this.photoPath = "file:" + file.getAbsolutePath();
                // The camera writes through a content URI from the FileProvider whose authority is
                // the package name plus .luckProvider. getUriForFile needs a provider declared
                // with that authority.
                intent.putExtra("output", FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".luckProvider", file));
                System.out.println(this.photoPath);
            } else {
                intent = null;
            }
        }
        Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
        intent2.addCategory("android.intent.category.OPENABLE");
        intent2.setType("image/*");
        Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
        if (intent != null) {
            System.out.println(intent);
        }
        // The chooser wraps the GET_CONTENT image pick and lists the camera intent, if any, as an
        // extra initial option.
        Intent intent3 = new Intent("android.intent.action.CHOOSER");
        intent3.putExtra("android.intent.extra.INTENT", intent2);
        intent3.putExtra("android.intent.extra.TITLE", "Image Chooser");
        intent3.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        FileChooserListener fileChooserListener = this.listener;
        if (fileChooserListener != null) {
            fileChooserListener.onChooserOpening();
        }
        safeStartActivityForResult(this.activity, intent3, 1);
        // On API 23 and up, the camera permission is requested with code 3 after the chooser is
        // launched, and only when it is not yet granted (0 is PERMISSION_GRANTED).
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != 0) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("android.permission.CAMERA");
            if (arrayList.size() > 0) {
                ActivityCompat.requestPermissions(this.activity, (String[]) arrayList.toArray(new String[arrayList.size()]), 3);
            }
        }
        // Returning true tells WebView that the callback will be answered later.
        return true;
    }

    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is skipped rather than passed to startActivityForResult.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gets a notice just before the chooser launches and every title relayed by onReceivedTitle.
     */
    public interface FileChooserListener {

        void onChooserOpening();

        void onTitleReceived(WebView webView, String str);
    }
}
