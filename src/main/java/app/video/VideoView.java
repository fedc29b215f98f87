/*
 * A FrameLayout that hosts a centered, transparent SurfaceView for a MediaPlayer to render into.
 * The surface sizes itself to keep the video's aspect ratio. The player is assigned from outside
 * through the public field. When the surface is created, surfaceCreated points the player's
 * display at it, so mediaPlayer must be non-null by then. VideoSizeListener fills videoWidth and
 * videoHeight and requests layout, and onMeasure fits those into the parent's constraints.
 */
package app.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback{

    public MediaPlayer mediaPlayer;
    public VideoSurface surface;

    public VideoView(@NonNull Context context) {
        super(context);
        surface = new VideoSurface(getContext());
        // Full width with wrap-content height lets onMeasure choose the height, and CENTER gravity
        // centers the surface in the frame.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        surface.setLayoutParams(layoutParams);
        addView(surface);

        SurfaceHolder holder = surface.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // Registering this view as the callback is what triggers surfaceCreated once the surface
        // exists.
        holder.addCallback(this);
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            // After release, the listeners are cleared and the field is nulled, so repeated calls
            // do nothing.
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer = null;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public VideoSurface getSurfaceView() {
        return surface;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // Throws NullPointerException if no player was assigned before the surface appeared.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    public static class VideoSurface extends SurfaceView {
        public int videoWidth;
        public int videoHeight;
    
        public VideoSurface(Context context) {
            super(context, null, 0);
        }
    
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With no video size known, getDefaultSize yields 0 under UNSPECIFIED and the spec
            // size under AT_MOST or EXACTLY.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if ((videoWidth > 0) && (videoHeight > 0)) {
                int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
                if ((widthSpecMode != MeasureSpec.EXACTLY) || (heightSpecMode != MeasureSpec.EXACTLY)) {
                    // Width is fixed and height follows the ratio, then gets capped by an AT_MOST
                    // limit without changing width. For example, width 1080 with a 1280x720 video
                    // gives a height of 720*1080/1280=607 after integer truncation.
                    if (widthSpecMode == MeasureSpec.EXACTLY) {
                        width = widthSpecSize;
                        height = videoHeight * width / videoWidth;
                        if ((heightSpecMode == MeasureSpec.AT_MOST) && (height > heightSpecSize)) {
                            height = heightSpecSize;
                        }
                    } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                        height = heightSpecSize;
                        width = videoWidth * height / videoHeight;
                        if ((widthSpecMode == MeasureSpec.AT_MOST) && (width > widthSpecSize)) {
                            width = widthSpecSize;
                        }
                    } else {
                        // Neither side is exact, so the surface starts at the native video size
                        // and shrinks to fit AT_MOST limits, height first, then width. For
                        // example, a 1920x1080 video under AT_MOST 1080x2000 keeps height 1080,
                        // then width 1920>1080 gives 1080 by 1080*1080/1920=607.
                        int widthw = videoWidth;
                        int height1 = videoHeight;
                        if ((heightSpecMode != MeasureSpec.AT_MOST) || (height1 <= heightSpecSize)) {
                            height = height1;
                            width = widthw;
                        } else {
                            height = heightSpecSize;
                            width = height * widthw / height1;
                        }
                        if ((widthSpecMode == MeasureSpec.AT_MOST) && (width > widthSpecSize)) {
                            width = widthSpecSize;
                            height = height1 * width / widthw;
                        }
                    }
                } else {
                    // Both sides are exact, so one side shrinks to keep the ratio. For example, a
                    // 1080x1920 spec with a 1280x720 video gives i=2,457,600 and j=777,600. Since
                    // i>j, height becomes 720*1080/1280=607, giving 1080x607.
                    width = widthSpecSize;
                    height = heightSpecSize;
                    int i = videoWidth * height;
                    int j = width * videoHeight;
                    if (i < j) {
                        width = videoWidth * height / videoHeight;
                    } else if (videoWidth * height > width * videoHeight) {
                        height = videoHeight * width / videoWidth;
                    }
                }
            }
            setMeasuredDimension(width, height);
        }
    }


}
