package media.decode;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 解码回调，包含成功和失败时的回调方法。
 */
public interface DecodeCallback {

    /**
     * 解码成功时的回调方法。
     */
    void onSuccess(@NonNull Uri data, int sampleSize, int resizeWidth, int resizeHeight, int exifOrientation);

    /**
     * 解码失败时的回调方法。
     *
     * @param error 解码过程中产生的异常
     */
    void onError(@NonNull Throwable error);
}
