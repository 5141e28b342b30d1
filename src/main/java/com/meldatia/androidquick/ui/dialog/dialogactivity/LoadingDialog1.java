/*
 * Static holder of a single loading Dialog. Both methods replace or clear the shared field, so at
 * most one dialog is ever kept.
 */
package com.meldatia.androidquick.ui.dialog.dialogactivity;

import android.app.Activity;
import android.app.Dialog;

import com.meldatia.selfhelpspot.R;

/**
 * One loading dialog for the whole app: showing it again first closes the one already shown.
 */
public class LoadingDialog1 {

    private static Dialog loadingDialog;

    public static Dialog showDialogForLoading(Activity context) {
        // Closing the old dialog first keeps a single dialog even when two screens both ask for
        // one.
        cancelDialogForLoading();
        // An activity that is finishing gets no dialog, and the caller receives null.
        if (context.isFinishing()) {
            return null;
        }
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Back closes the dialog; a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
            loadingDialog = null;
        }
    }
}
