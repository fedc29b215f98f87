// Stand-in for the FaceTec SDK's look settings (private FaceTec SDK, not served by any registry).
// The face-scan service is not rebuilt; these only hold the values the app sets.
package com.facetec.sdk;

public class FaceTecCustomization {
    private final SessionTimer sessionTimer = new SessionTimer();
    private final Overlay overlay = new Overlay();
    private final Guidance guidance = new Guidance();
    private final IdScan idScan = new IdScan();
    private final ResultScreen resultScreen = new ResultScreen();
    private final Feedback feedback = new Feedback();
    private final Frame frame = new Frame();
    private final Oval oval = new Oval();
    private final FaceTecCancelButtonCustomization cancelButton = new FaceTecCancelButtonCustomization();

    public SessionTimer getSessionTimerCustomization() {
        return sessionTimer;
    }

    public Overlay getOverlayCustomization() {
        return overlay;
    }

    public Guidance getGuidanceCustomization() {
        return guidance;
    }

    public IdScan getIdScanCustomization() {
        return idScan;
    }

    public ResultScreen getResultScreenCustomization() {
        return resultScreen;
    }

    public Feedback getFeedbackCustomization() {
        return feedback;
    }

    public Frame getFrameCustomization() {
        return frame;
    }

    public Oval getOvalCustomization() {
        return oval;
    }

    public FaceTecCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButton;
    }

    public static class SessionTimer {
        public int livenessCheckNoInteractionTimeout;
        public int idScanNoInteractionTimeout;
    }

    public static class Overlay {
        public int backgroundColor;
        public boolean showBrandingImage;
        public int brandingImage;
    }

    /** Button colours and shapes shared by the guidance and ID-scan screens. */
    public static class Buttons {
        public int buttonTextNormalColor;
        public int buttonBackgroundNormalColor;
        public int buttonTextHighlightColor;
        public int buttonBackgroundHighlightColor;
        public int buttonTextDisabledColor;
        public int buttonBackgroundDisabledColor;
        public int buttonBorderColor;
        public int buttonBorderWidth;
        public int buttonCornerRadius;
    }

    public static class Guidance extends Buttons {
        public int backgroundColors;
        public int foregroundColor;
        public int readyScreenOvalFillColor;
        public int readyScreenTextBackgroundColor;
        public int readyScreenTextBackgroundCornerRadius;
        public int retryScreenImageBorderColor;
        public int retryScreenImageBorderWidth;
        public int retryScreenImageCornerRadius;
        public int retryScreenOvalStrokeColor;
        public int retryScreenSlideshowInterval;
        public boolean enableRetryScreenSlideshowShuffle;
    }

    public static class IdScan extends Buttons {
        public boolean showSelectionScreenBrandingImage;
        public int selectionScreenBrandingImage;
        public int selectionScreenBackgroundColors;
        public int selectionScreenForegroundColor;
        public int reviewScreenBackgroundColors;
        public int reviewScreenForegroundColor;
        public int reviewScreenTextBackgroundColor;
        public int reviewScreenTextBackgroundBorderColor;
        public int reviewScreenTextBackgroundBorderWidth;
        public int reviewScreenTextBackgroundCornerRadius;
        public int captureScreenForegroundColor;
        public int captureScreenFocusMessageTextColor;
        public int captureScreenTextBackgroundColor;
        public int captureScreenTextBackgroundBorderColor;
        public int captureScreenTextBackgroundBorderWidth;
        public int captureScreenTextBackgroundCornerRadius;
        public int captureScreenBackgroundColor;
        public int captureFrameStrokeColor;
        public int captureFrameStrokeWidth;
        public int captureFrameCornerRadius;
    }

    public static class ResultScreen {
        public int backgroundColors;
        public int foregroundColor;
        public int activityIndicatorColor;
        public int customActivityIndicatorRotationInterval;
        public int resultAnimationBackgroundColor;
        public int resultAnimationForegroundColor;
        public int resultAnimationSuccessBackgroundImage;
        public boolean showUploadProgressBar;
        public int uploadProgressTrackColor;
        public int uploadProgressFillColor;
    }

    public static class Feedback {
        public int backgroundColors;
        public int textColor;
        public int cornerRadius;
        public int elevation;
    }

    public static class Frame {
        public int backgroundColor;
        public int borderColor;
        public int borderWidth;
        public int cornerRadius;
        public int elevation;
    }

    public static class Oval {
        public int strokeColor;
        public int progressColor1;
        public int progressColor2;
    }
}
