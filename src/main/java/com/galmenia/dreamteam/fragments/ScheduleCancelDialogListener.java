/*
 * Cancel-button handler for the download dialog that DownloadHandler builds. The dialog is
 * cancelled.
 */
package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;

public final class ScheduleCancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
