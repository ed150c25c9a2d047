package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;

/**
 * Negative-button handler that only cancels the dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int noValue = HomeLinkWebviewFragment.NO_VALUE;
        dialog.cancel();
    }
}
