/*
 * Holds a media file's width, height, duration and orientation as public mutable fields, and
 * renders them as text.
 */
package app.media.model;

/**
 * 媒体文件额外信息
 */
public class MediaExtraInfo {

    /**
     * 宽度
     */
    public int width;

    /**
     * 高度
     */
    public int height;

    /**
     * 时长
     */
    public long duration;

    /**
     * 方向
     */
    public String orientation;

    @Override
    public String toString() {
        // The videoThumbnail entry has no backing field, so it always prints as null.
        return "MediaExtraInfo{" +
                "videoThumbnail='" + (String) null + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
