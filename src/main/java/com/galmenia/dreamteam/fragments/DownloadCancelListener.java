/*
 * Dialog button listener that only cancels its own dialog, so choosing that button starts nothing.
 */
package com.galmenia.dreamteam.fragments;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {

        public DownloadCancelListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }

}
