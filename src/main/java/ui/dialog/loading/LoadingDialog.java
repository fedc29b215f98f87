/*
 * Builds a themed, modal loading dialog with an optional tip text. The nested Builder collects the
 * message, its visibility and the cancel settings through chained setters. create() inflates a
 * fresh layout, applies those settings and returns the dialog, which the caller still has to show.
 */
package ui.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.mvvm.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        public Context context;
        public String message;
        /**
         * All three flags default to false, so a bare builder gives a dialog with no text that
         * ignores back presses and outside touches.
         */
        public boolean hasMessage = false;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean hasMessage) {
            this.hasMessage = hasMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public LoadingDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // instantiate the dialog with the custom Theme

            View layout = inflater.inflate(R.layout.dialog_loading_layout, null);
            final LoadingDialog dialog = new LoadingDialog(context,
                    R.style.MyDialogStyle);
            TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);
            // The text is shown only after setShowMessage(true); setMessage alone leaves the view
            // gone.
            if (hasMessage) {
                tipTextView.setText(message);
                tipTextView.setVisibility(View.VISIBLE);
            } else
                tipTextView.setVisibility(View.GONE);

            dialog.setContentView(layout);
            // Order matters: on Android's Dialog, turning outside-touch cancel on also turns
            // cancelable on, so setCancelOutside(true) overrides setCancelable(false).
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
