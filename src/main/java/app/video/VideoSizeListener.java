/*
 * Copies the player's video dimensions onto the VideoView's surface, fixes the surface buffer to
 * that size and requests layout. VideoSurface.onMeasure then recomputes its size from the new
 * aspect ratio.
 */
package app.video;

import android.media.MediaPlayer;

public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener{

    public final VideoView videoView;

    public VideoSizeListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int w, int h) {
        VideoView.VideoSurface surface = videoView.surface;
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // A zero dimension leaves the previous size in place. The w and h arguments are ignored in
        // favour of the player's getters.
        if (videoWidth != 0 && videoHeight != 0) {
            surface.videoWidth = videoWidth;
            surface.videoHeight = videoHeight;
            surface.getHolder().setFixedSize(videoWidth, videoHeight);
            surface.requestLayout();
        }
    }
}
