/*
 * Plays one raw audio resource once, together with a short vibration. The constructor loads and
 * prepares the sound synchronously, play starts it, and the player is released when playback
 * completes.
 */
package com.jalvilia.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

public class SoundVibrationPlayer {

    public Context context;
    public MediaPlayer player;
    public Vibrator vibrator;

    public SoundVibrationPlayer(Context context, int resourceId) {

        this.context = context;

        if (this.player != null) {
            this.player.reset();
            this.player.release();
            this.player = null;
        }

        this.player = new MediaPlayer();
        // A raw resource sits inside the APK, so the start offset and declared length below pick
        // its bytes out of that file.
        AssetFileDescriptor assetFileDescripter = this.context.getResources().openRawResourceFd(resourceId);

        try {
            this.player.reset();
            this.player.setDataSource(assetFileDescripter.getFileDescriptor(), assetFileDescripter.getStartOffset(), assetFileDescripter.getDeclaredLength());
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setVolume(1.0f, 1.0f);
            this.player.prepare();
            this.player.setLooping(false);
            // MediaPlayer no longer needs the descriptor open after setDataSource, so it is closed
            // here.
            assetFileDescripter.close();
        } catch (Exception e) {
        }
        vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
    }

    public void play() {
        // Releasing on completion frees the player, so an instance plays only once.
        player.setOnCompletionListener(mp -> mp.release());
        player.start();
        // Vibrates for 300 ms; Vibrator requires the VIBRATE permission.
        vibrator.vibrate(300);
    }
}
