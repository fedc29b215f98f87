package app.common;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;

import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.SortedIterable;

import io.privonor.protection.R$drawable;

import java.io.File;
import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;

/**
 * Static helpers for FaceTec styling, directory cleanup, click throttling and comparator checks.
 */
public class FaceTecUtils {
    /**
     * Moves only when a click is accepted, so repeated fast taps stay rejected until 600 ms after
     * the last accepted one.
     */
    public static long lastClickTime;

    /**
     * True for two nulls or the same reference; a null obj with a non-null obj2 gives false, and
     * otherwise obj's equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Returns a new object on each call. Three colours recur: parseColor for text, borders and
     * normal buttons, parseColor2 for result and feedback accents, parseColor3 for backgrounds and
     * button text.
     */
    public static FaceTecCustomization createCustomization() {
        FaceTecCustomization faceTecCustomization = new FaceTecCustomization();
        int parseColor = Color.parseColor("#2B2B2B");
        int parseColor2 = Color.parseColor("#3BC371");
        int parseColor3 = Color.parseColor("#EEF6F8");
        // Both no-interaction timeouts are given the same value.
        faceTecCustomization.getSessionTimerCustomization().livenessCheckNoInteractionTimeout = 600;
        faceTecCustomization.getSessionTimerCustomization().idScanNoInteractionTimeout = 600;
        faceTecCustomization.getOverlayCustomization().backgroundColor = parseColor3;
        faceTecCustomization.getOverlayCustomization().showBrandingImage = false;
        faceTecCustomization.getOverlayCustomization().brandingImage = 0;
        faceTecCustomization.getGuidanceCustomization().backgroundColors = parseColor3;
        faceTecCustomization.getGuidanceCustomization().foregroundColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().buttonTextNormalColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().buttonTextHighlightColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = Color.parseColor("#565656");
        faceTecCustomization.getGuidanceCustomization().buttonTextDisabledColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().buttonBorderColor = 0;
        faceTecCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
        faceTecCustomization.getGuidanceCustomization().buttonCornerRadius = 30;
        // Alpha byte 00 makes this fill fully transparent, over the same RGB as parseColor3.
        faceTecCustomization.getGuidanceCustomization().readyScreenOvalFillColor = Color.parseColor("#00EEF6F8");
        faceTecCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageBorderColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        faceTecCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
        faceTecCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
        faceTecCustomization.getIdScanCustomization().showSelectionScreenBrandingImage = false;
        faceTecCustomization.getIdScanCustomization().selectionScreenBrandingImage = 0;
        faceTecCustomization.getIdScanCustomization().selectionScreenBackgroundColors = parseColor3;
        faceTecCustomization.getIdScanCustomization().reviewScreenBackgroundColors = parseColor3;
        faceTecCustomization.getIdScanCustomization().captureScreenForegroundColor = parseColor;
        faceTecCustomization.getIdScanCustomization().reviewScreenForegroundColor = parseColor;
        faceTecCustomization.getIdScanCustomization().selectionScreenForegroundColor = parseColor;
        faceTecCustomization.getIdScanCustomization().captureScreenFocusMessageTextColor = Color.parseColor("#565656");
        faceTecCustomization.getIdScanCustomization().buttonTextNormalColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().buttonBackgroundNormalColor = parseColor;
        faceTecCustomization.getIdScanCustomization().buttonTextHighlightColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().buttonBackgroundHighlightColor = Color.parseColor("#565656");
        faceTecCustomization.getIdScanCustomization().buttonTextDisabledColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().buttonBackgroundDisabledColor = parseColor;
        faceTecCustomization.getIdScanCustomization().buttonBorderColor = 0;
        faceTecCustomization.getIdScanCustomization().buttonBorderWidth = 0;
        faceTecCustomization.getIdScanCustomization().buttonCornerRadius = 30;
        faceTecCustomization.getIdScanCustomization().captureScreenTextBackgroundColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().captureScreenTextBackgroundBorderColor = parseColor;
        faceTecCustomization.getIdScanCustomization().captureScreenTextBackgroundBorderWidth = 2;
        faceTecCustomization.getIdScanCustomization().captureScreenTextBackgroundCornerRadius = 5;
        faceTecCustomization.getIdScanCustomization().reviewScreenTextBackgroundColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().reviewScreenTextBackgroundBorderColor = parseColor;
        faceTecCustomization.getIdScanCustomization().reviewScreenTextBackgroundBorderWidth = 2;
        faceTecCustomization.getIdScanCustomization().reviewScreenTextBackgroundCornerRadius = 5;
        faceTecCustomization.getIdScanCustomization().captureScreenBackgroundColor = parseColor3;
        faceTecCustomization.getIdScanCustomization().captureFrameStrokeColor = parseColor;
        faceTecCustomization.getIdScanCustomization().captureFrameStrokeWidth = 2;
        faceTecCustomization.getIdScanCustomization().captureFrameCornerRadius = 12;
        faceTecCustomization.getResultScreenCustomization().backgroundColors = parseColor3;
        faceTecCustomization.getResultScreenCustomization().foregroundColor = parseColor;
        faceTecCustomization.getResultScreenCustomization().activityIndicatorColor = parseColor;
        faceTecCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
        faceTecCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = parseColor2;
        faceTecCustomization.getResultScreenCustomization().resultAnimationForegroundColor = parseColor3;
        faceTecCustomization.getResultScreenCustomization().resultAnimationSuccessBackgroundImage = 0;
        faceTecCustomization.getResultScreenCustomization().showUploadProgressBar = true;
        // Alpha 0x33 is 51/255, about 20% opacity over parseColor's RGB.
        faceTecCustomization.getResultScreenCustomization().uploadProgressTrackColor = Color.parseColor("#332B2B2B");
        faceTecCustomization.getResultScreenCustomization().uploadProgressFillColor = parseColor2;
        faceTecCustomization.getFeedbackCustomization().backgroundColors = parseColor2;
        faceTecCustomization.getFeedbackCustomization().textColor = parseColor3;
        faceTecCustomization.getFeedbackCustomization().cornerRadius = 5;
        faceTecCustomization.getFeedbackCustomization().elevation = 10;
        faceTecCustomization.getFrameCustomization().backgroundColor = parseColor3;
        faceTecCustomization.getFrameCustomization().borderColor = parseColor;
        faceTecCustomization.getFrameCustomization().borderWidth = 0;
        faceTecCustomization.getFrameCustomization().cornerRadius = 0;
        faceTecCustomization.getFrameCustomization().elevation = 0;
        faceTecCustomization.getOvalCustomization().strokeColor = parseColor;
        // Alpha 0xBF is 191/255, about 75% opacity over parseColor2's RGB; both progress colours
        // match.
        faceTecCustomization.getOvalCustomization().progressColor1 = Color.parseColor("#BF3BC371");
        faceTecCustomization.getOvalCustomization().progressColor2 = Color.parseColor("#BF3BC371");
        faceTecCustomization.getCancelButtonCustomization().customImage = R$drawable.single_chevron_left_black;
        faceTecCustomization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
        faceTecCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(20, 30, 25, 25));
        return faceTecCustomization;
    }

    /**
     * Removes the entries under a directory, recursing into subdirectories; a missing path or a
     * plain file returns at once, and str itself is kept.
     */
    public static void deleteRecursively(String str) {
        String str2;
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] list = file.list();
        // list() gives null when the directory cannot be read, and the loop then does nothing.
        for (int i = 0; list != null && i < list.length; i++) {
            // Avoids a doubled separator, e.g. "/a/" with "b" gives "/a/b", not "/a//b".
            if (str.endsWith(File.separator)) {
                str2 = str + list[i];
            } else {
                str2 = str + File.separator + list[i];
            }
            File file2 = new File(str2);
            if (file2.isFile()) {
                file2.delete();
            }
            // A subdirectory is emptied before its own delete, because File.delete removes only
            // empty directories.
            if (file2.isDirectory()) {
                deleteRecursively(str + "/" + list[i]);
                String str3 = str + "/" + list[i];
                try {
                    deleteRecursively(str3);
                    new File(str3.toString()).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // true when called again within 600 ms of the last accepted call
    public static boolean isRecentClick() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: last accepted at 1000, a call at 1500 gives 500 < 600 and returns true without
        // moving the stamp; a call at 1700 is accepted and stores 1700.
        if (elapsedRealtime - lastClickTime < 600) {
            return true;
        }
        lastClickTime = elapsedRealtime;
        return false;
    }

    /**
     * True only for a SortedSet or SortedIterable whose comparator equals the given one; any other
     * iterable gives false.
     */
    public static boolean hasSameOrdering(Comparator<?> comparator, Iterable<?> iterable) {
        Comparator<?> comparator2;
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        if (iterable instanceof SortedSet) {
            Comparator<?> comparator3 = ((SortedSet) iterable).comparator();
            comparator2 = comparator3;
            if (comparator3 == null) {
                // A SortedSet with a null comparator sorts by natural order, so it is compared as
                // NaturalOrdering.INSTANCE.
                comparator2 = NaturalOrdering.INSTANCE;
            }
        } else if (!(iterable instanceof SortedIterable)) {
            return false;
        } else {
            comparator2 = ((SortedIterable) iterable).comparator();
        }
        // Uses Comparator.equals, so two separate comparators with the same order compare unequal
        // unless their class overrides equals.
        return comparator.equals(comparator2);
    }
}
