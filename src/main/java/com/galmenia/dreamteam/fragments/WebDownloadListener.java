/*
 * Handles download links from the score web view. On Android 6 and later it first checks the
 * write-storage permission and, if it is missing, only requests it and stops. Otherwise it guesses
 * a file name and shows a Yes/Cancel dialog. Yes goes to DownloadConfirmListener with the URL,
 * user agent and name, and Cancel goes to CancelDialogListener.
 */
package com.galmenia.dreamteam.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public final class WebDownloadListener implements DownloadListener {

    public final ScoreLinkWebviewFragment fragment;

    public WebDownloadListener(ScoreLinkWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Below Android 6 the permission is granted at install, so the dialog is shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage permission has to be requested at runtime before downloading
            if (fragment.requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // Nothing resumes the download after the permission is granted, so the user has to
                // tap the link again.
                return;
            }
        }
        Log.v("AndroiRide", "Permission Granted");
        // Takes the name from Content-Disposition, the URL or the MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        // The dialog is configured by writing the builder's AlertParams fields directly, not
        // through the builder's setter methods.
        builder.P.mTitle = "Download";
        AlertController.AlertParams params = builder.P;
        params.mMessage = "Do you want to download" + fileName;
        DownloadConfirmListener confirmListener = new DownloadConfirmListener(fragment, url, userAgent, fileName);
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = confirmListener;
        CancelDialogListener cancelListener = new CancelDialogListener();
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }
}
