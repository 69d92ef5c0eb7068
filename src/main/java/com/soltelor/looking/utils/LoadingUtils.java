/*
 * Holds one dialog that shows only a spinner; showProgress shows it and dissDialog hides it.
 */
package com.soltelor.looking.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs.
 */
public class LoadingUtils {
    public Dialog dialog;

    public LoadingUtils(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // The back key cannot close the dialog, so only dissDialog hides it.
        dialog.setCancelable(false);
    }

    public void showProgress() {
        dialog.show();
    }

    public void dissDialog() {
        // Calling this while the dialog is hidden does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
