package popup.view;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import java.util.Objects;

/**
 * Keeps the image viewer given at construction. onGranted is the XPermission.SimpleCallback callback run
 * against that viewer.
 */
public class ImageViewerPermissionCallback implements
        XPermission.SimpleCallback {
    public final ImageViewerPopupView imageViewer;

    public ImageViewerPermissionCallback(ImageViewerPopupView imageViewer) {
        this.imageViewer = imageViewer;
    }

    public void onGranted() {
        imageViewer.getContext();
        Objects.requireNonNull(imageViewer);
        Objects.requireNonNull(imageViewer);
        imageViewer.getRealPosition();
        throw null;
    }
}
