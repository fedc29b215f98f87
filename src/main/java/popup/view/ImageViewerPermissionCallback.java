package popup.view;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import java.util.Objects;

/**
 * Keeps the image viewer given at construction. IL1Iii is the XPermission.IL1Iii_2 callback run
 * against that viewer.
 */
public class ImageViewerPermissionCallback implements
        XPermission.IL1Iii_2 {
    public final ImageViewerPopupView imageViewer;

    public ImageViewerPermissionCallback(ImageViewerPopupView imageViewer) {
        this.imageViewer = imageViewer;
    }

    public void IL1Iii() {
        imageViewer.getContext();
        Objects.requireNonNull(imageViewer);
        Objects.requireNonNull(imageViewer);
        imageViewer.getRealPosition();
        throw null;
    }
}
