// Replacement for OoOAlertDialog (not served): a plain AlertDialog with a title, a message and a
// positive and negative button; build() shows it.
package br.com.joinersa.oooalertdialog;

import android.app.Activity;
import android.app.AlertDialog;

public final class OoOAlertDialog {
    private OoOAlertDialog() {}

    public static final class Builder {
        private final AlertDialog.Builder dialog;

        public Builder(Activity activity) {
            dialog = new AlertDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setAnimation(Animation animation) {
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            dialog.setPositiveButton(text, (d, which) -> {
                if (listener != null) listener.onClick();
            });
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            dialog.setNegativeButton(text, (d, which) -> {
                if (listener != null) listener.onClick();
            });
            return this;
        }

        public AlertDialog build() {
            return dialog.show();
        }
    }
}
