/*
 * Builds one FaceTecCustomization with a fixed light theme for the SDK's face and ID scan screens.
 * A dark grey for text and borders, a green accent and a pale background are applied in turn to
 * the overlay, guidance, ID scan, result, feedback, frame, oval and cancel-button sections.
 * Nothing is cached or shared between calls, and no call order is needed. The caller gets the
 * fully set object back and decides where to apply it.
 */
package app.common;

import android.graphics.Color;
import android.graphics.Rect;

import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;

import io.privonor.protection.R$drawable;

/**
 * The FaceTec styling helper, split from {@link FaceTecUtils}: it reads the Privonor protection
 * SDK's own drawables, which no served package holds.
 */
public class FaceTecCustomizations {
    /**
     * Returns a new object on each call. Three colours recur: parseColor for text, borders and
     * normal buttons, parseColor2 for result and feedback accents, parseColor3 for backgrounds and
     * button text.
     */
    public static FaceTecCustomization createCustomization() {
        FaceTecCustomization faceTecCustomization = new FaceTecCustomization();
        // A six-digit "#RRGGBB" string parses to an opaque colour with alpha FF. Each colour is
        // parsed once and reused, so every section that reads it gets the same int, and changing
        // one literal restyles all those sections together.
        int parseColor = Color.parseColor("#2B2B2B");
        int parseColor2 = Color.parseColor("#3BC371");
        int parseColor3 = Color.parseColor("#EEF6F8");
        // Both no-interaction timeouts are given the same value.
        faceTecCustomization.getSessionTimerCustomization().livenessCheckNoInteractionTimeout = 600;
        faceTecCustomization.getSessionTimerCustomization().idScanNoInteractionTimeout = 600;
        // The branding image is turned off and its resource set to 0, which Android never uses as
        // a valid resource id. So no drawable is named here, and the same pattern recurs for the
        // selection-screen branding and the success background image.
        faceTecCustomization.getOverlayCustomization().backgroundColor = parseColor3;
        faceTecCustomization.getOverlayCustomization().showBrandingImage = false;
        faceTecCustomization.getOverlayCustomization().brandingImage = 0;
        faceTecCustomization.getGuidanceCustomization().backgroundColors = parseColor3;
        faceTecCustomization.getGuidanceCustomization().foregroundColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().buttonTextNormalColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().buttonTextHighlightColor = parseColor3;
        // The pressed-state grey is parsed inline rather than kept in a local variable. The same
        // literal appears again for the ID scan focus message and the ID scan highlight button, so
        // changing that shade means editing all three lines.
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = Color.parseColor("#565656");
        faceTecCustomization.getGuidanceCustomization().buttonTextDisabledColor = parseColor3;
        faceTecCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = parseColor;
        // A colour of 0 is fully transparent in ARGB, and together with a border width of 0 the
        // guidance buttons get no visible outline; the ID scan buttons below use the same pair.
        faceTecCustomization.getGuidanceCustomization().buttonBorderColor = 0;
        faceTecCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
        // A radius of 30 is repeated for the ID scan buttons, so both button sets keep the same
        // rounded shape only while the two values match.
        faceTecCustomization.getGuidanceCustomization().buttonCornerRadius = 30;
        // Alpha byte 00 makes this fill fully transparent, over the same RGB as parseColor3.
        faceTecCustomization.getGuidanceCustomization().readyScreenOvalFillColor = Color.parseColor("#00EEF6F8");
        faceTecCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = parseColor3;
        // A corner radius of 5 is shared by this text box, the capture and review text boxes and
        // the feedback bar, so they stay the same shape only if all four are changed together.
        faceTecCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageBorderColor = parseColor;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        faceTecCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        faceTecCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = parseColor3;
        // The retry screen pages through its images every 2000 units of the SDK's interval
        // setting, and the next line shuffles their order.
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
        // The capture and review text boxes below are styled alike: a pale fill, a dark border of
        // width 2 and radius 5.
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
        // The result animation uses the green accent behind a pale foreground, the same pairing
        // the feedback bar gets a few lines below.
        faceTecCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = parseColor2;
        faceTecCustomization.getResultScreenCustomization().resultAnimationForegroundColor = parseColor3;
        faceTecCustomization.getResultScreenCustomization().resultAnimationSuccessBackgroundImage = 0;
        faceTecCustomization.getResultScreenCustomization().showUploadProgressBar = true;
        // Alpha 0x33 is 51/255, about 20% opacity over parseColor's RGB.
        faceTecCustomization.getResultScreenCustomization().uploadProgressTrackColor = Color.parseColor("#332B2B2B");
        // The green fill is drawn over the translucent dark track set just above, so progress
        // shows as green on a faint grey.
        faceTecCustomization.getResultScreenCustomization().uploadProgressFillColor = parseColor2;
        faceTecCustomization.getFeedbackCustomization().backgroundColors = parseColor2;
        faceTecCustomization.getFeedbackCustomization().textColor = parseColor3;
        faceTecCustomization.getFeedbackCustomization().cornerRadius = 5;
        faceTecCustomization.getFeedbackCustomization().elevation = 10;
        faceTecCustomization.getFrameCustomization().backgroundColor = parseColor3;
        faceTecCustomization.getFrameCustomization().borderColor = parseColor;
        // The border colour is set, but with border width, corner radius and elevation all 0 the
        // frame is flat and square.
        faceTecCustomization.getFrameCustomization().borderWidth = 0;
        faceTecCustomization.getFrameCustomization().cornerRadius = 0;
        faceTecCustomization.getFrameCustomization().elevation = 0;
        faceTecCustomization.getOvalCustomization().strokeColor = parseColor;
        // Alpha 0xBF is 191/255, about 75% opacity over parseColor2's RGB; both progress colours
        // match.
        faceTecCustomization.getOvalCustomization().progressColor1 = Color.parseColor("#BF3BC371");
        faceTecCustomization.getOvalCustomization().progressColor2 = Color.parseColor("#BF3BC371");
        // The back-chevron image is the only resource here taken from the protection SDK's
        // R$drawable rather than this app's own resources.
        faceTecCustomization.getCancelButtonCustomization().customImage = R$drawable.single_chevron_left_black;
        // The location is set to CUSTOM before the rectangle is given; Rect's constructor order is
        // left 20, top 30, right 25, bottom 25.
        faceTecCustomization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
        faceTecCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(20, 30, 25, 25));
        return faceTecCustomization;
    }
}
