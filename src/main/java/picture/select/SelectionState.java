/*
 * Holds one media picker session's settings and collections: selected, all and preview media,
 * folders, and flags, counts, mime types, suffixes, crop values and paths. All fields are public
 * and mutable, and the constructor only fills in defaults. MediaAdapter keeps a list of these
 * states and hands out a fresh default one when the list is empty. getSelectedMedia is the only
 * synchronized method; getFirstPath and getSelectedCount read selectedMedia directly.
 */
package picture.select;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import support.ApiClient;
import support.BannerClickListener;
import support.FileUtils2;
import support.HttpLogger;
import support.HttpLogger2;

import app.anim.AnimHolder;
import app.callbacks.ResultCallback;
import util.VersionUtils;

public final class SelectionState {
    /**
     * The final reference is fixed, but the list contents change as items are selected; the
     * accessors below all read this list.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public final ArrayList<LocalMedia> allMedia = new ArrayList<>();

    public final ArrayList<LocalMediaFolder> folders = new ArrayList<>();

    public final ArrayList<LocalMedia> previewMedia = new ArrayList<>();

    public int gridSpan;

    public HttpLogger mediaFilter;

    public BannerClickListener loaderState;

    public ResultCallback<LocalMedia> mediaSource;

    public FileUtils2 resultCallback;

    public HttpLogger2 previewSettings;
    
    /**
     * Set to 1 here, before the constructor body runs, which is why isFirstPage comes out true.
     */
    public int pageNumber = 1;

    public int minSelectCount;

    public int maxSelectCount;

    public int recordSeconds;

    public boolean isOpenCamera;

    public boolean isCamera;

    public boolean isMultiSelect;

    public boolean isDirectReturn;

    public boolean isWithVideo;

    public boolean isGif;

    public boolean isSelectable;

    public boolean isSoundEnabled;

    public AnimHolder compressConfig;

    public boolean enableCrop;

    public boolean isAndroidQ;

    public String fileName;

    public String cropPath;

    public String cameraPath;

    public boolean isCompress;

    public String imageMimeType;

    public String videoMimeType;

    public List<String> selectedPaths;

    public String resultPath;

    public String languageTag;

    public String outputPath;

    public int selectionIndex;

    public boolean isSelectMode;

    public boolean isPreviewZoom;

    public boolean isLoopPlay;

    public boolean isPlaybackEnabled;

    public int maxVideoSeconds;

    public String sortKey;

    public boolean isEnabledSort;

    public String title;

    public int minCount;

    public ApiClient selectionConfig;

    public String imageSuffix;

    public String videoSuffix;

    public int outputQuality;

    public int cropAspectX;

    public int cropAspectY;

    public LocalMediaFolder currentFolder;

    public String cropMessage;

    public boolean isShowCamera;

    public boolean isScrollable;

    public boolean isPreview;

    public List<String> excludedPaths;

    public boolean isFirstPage;

    public boolean isEditable;

    public int cameraRequest;

    public boolean isOriginal;

    public synchronized ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public String getFirstPath() {
        if (selectedMedia.size() > 0) {
            // Takes the L丨1l field of the first selected item; nothing selected yields an empty
            // string, never null.
            return selectedMedia.get(0).L丨1l;
        } else {
            return "";
        }
    }

    public int getSelectedCount() {
        return selectedMedia.size();
    }

    public SelectionState() {
        enableCrop = false;
        gridSpan = 2;
        compressConfig = new AnimHolder();
        // By default a selection holds at least 1 and at most 9 items.
        maxSelectCount = 9;
        minSelectCount = 1;
        minCount = 1;
        cropAspectX = -2;
        cropAspectY = -1;
        // Video length and recording time both default to 60.
        maxVideoSeconds = 60;
        outputQuality = 4;
        isCamera = true;
        isGif = true;
        isPreview = true;
        isCompress = false;
        isOriginal = true;
        isWithVideo = true;
        isSelectable = true;
        imageSuffix = ".jpeg";
        videoSuffix = ".mp4";
        imageMimeType = "image/jpeg";
        videoMimeType = "video/mp4";
        // Paths, names, titles and tags start as empty strings rather than null, so string methods
        // can be called on them without a null check.
        cameraPath = "";
        outputPath = "";
        cropPath = "";
        // selectedPaths and excludedPaths start as empty lists, so callers can add to them at
        // once.
        selectedPaths = new ArrayList<>();
        languageTag = "";
        fileName = "";
        title = "";
        sortKey = "";
        recordSeconds = 60;
        isOpenCamera = true;
        cameraRequest = -1;
        isPreviewZoom = true;
        isShowCamera = true;
        isDirectReturn = true;
        // Inverted: true when VersionUtils reports the device is below Q, false on Q or later.
        isAndroidQ = !VersionUtils.isAtLeastQ();
        selectionIndex = -1;
        isSelectMode = true;
        isEditable = false;
        isEnabledSort = true;
        // pageNumber is 1 here, so 1 != 3 makes isFirstPage true; it is computed once and does not
        // follow later changes to pageNumber.
        isFirstPage = pageNumber != 3;
        isScrollable = true;
        excludedPaths = new ArrayList<>();
        cropMessage = "";
        isPlaybackEnabled = true;
        resultPath = "";
        isSoundEnabled = true;
        isMultiSelect = true;
        isLoopPlay = true;
    }
}
