/*
 * Pairs a list of picked LocalMedia items with an original-quality flag; the two-argument
 * constructor keeps the caller's list reference rather than copying it.
 */
package app.media.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaSelection {

    public boolean isOriginal;

    public ArrayList<LocalMedia> selectedMedia;

    public MediaSelection() {
        //empty constructor
    }

    public MediaSelection(boolean isOriginal, ArrayList<LocalMedia> secondData) {
        this.isOriginal = isOriginal;
        this.selectedMedia = secondData;
    }

}
