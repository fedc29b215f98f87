// Stand-in for XPopup (com.lxj:xpopup, not served): a full-screen viewer of a list of images.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;


public class ImageViewerPopupView extends BasePopupView {
    public int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDefaultHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** The index of the image on show. */
    public int getRealPosition() {
        return position;
    }
}
