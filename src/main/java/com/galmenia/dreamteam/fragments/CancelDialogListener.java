package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;

/**
 * Negative-button handler that only cancels the dialog.
 * The Cancel button cancels the dialog, which also dismisses it.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
