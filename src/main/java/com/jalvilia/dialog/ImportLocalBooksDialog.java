/*
 * Attached popup with two rows, each of which only closes the popup when tapped. Its layout is
 * dialog_import_books_local_layout and its width is whatever the base popup computes.
 * DEFAULT_VALUE is fixed at 0 in a static initializer.
 */
package com.jalvilia.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.jalvilia.lite.R;

public class ImportLocalBooksDialog extends AttachPopupView {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImportLocalBooksDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_import_books_local_layout;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.rl_home).setOnClickListener(v -> {

            dismiss();
        });
        findViewById(R.id.rl_readtool).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss() {

    }
}
