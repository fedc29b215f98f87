/*
 * Shows or hides the soft keyboard for a given view, using the input method service from the App
 * instance rather than the view's own context.
 */
package com.jalvilia.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.jalvilia.App;

public final class KeyboardUtils {

    public static void showKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // The view is made focusable and focused first, because the input method shows only
            // for the focused view.
            view.requestFocus();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, usually the main thread; the receiver also runs there.
            imm.showSoftInput(view, InputMethodManager.RESULT_UNCHANGED_SHOWN, new ResultReceiver(new Handler()) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    // When the result reports the keyboard as hidden, toggling once switches it to
                    // shown.
                    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                        InputMethodManager imm = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.toggleSoftInput(0,0);
                        }
                    }
                }
            });
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void hideKeyboard(@NonNull View view) {
        final InputMethodManager imm = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // A view that is not attached to a window has a null token, and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
