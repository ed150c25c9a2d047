/*
 * Handles a download started from the fragment's WebView. It checks the storage write permission,
 * guesses a file name from the URL, content disposition and MIME type, and asks the user in a
 * dialog whether to download. Yes hands the details to DownloadConfirmListener.
 */
package com.galmenia.dreamteam.fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public final class WebviewDownloadListener implements DownloadListener {

    public WebviewDownloadListener(ScoreLinkWebviewFragment scoreLinkWebviewFragment) {
        fragment = scoreLinkWebviewFragment;
    }

    public final ScoreLinkWebviewFragment fragment;


    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Runtime permission checks apply from Android 6.0 (API 23), while older versions grant it
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fragment.requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // This call returns without showing the dialog, and nothing here retries the
                // download after the prompt.
                return;
            }
        }
        Log.v("AndroiRide", "Permission Granted");

        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        // The dialog is configured through the builder's AlertParams fields directly, in place of
        // setTitle, setMessage and the button setters.
        AlertController.AlertParams alertParams = builder.P;
        alertParams.mTitle = "Download";
        alertParams.mMessage = "Do you want to download" + fileName;
        DialogInterface.OnClickListener confirmListener = new DownloadConfirmListener(fragment, url, userAgent, fileName);
        alertParams.mPositiveButtonText = "Yes";
        alertParams.mPositiveButtonListener = confirmListener;

        DialogInterface.OnClickListener cancelListener = new CancelDialogListener();
        alertParams.mNegativeButtonText = "Cancel";
        alertParams.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }
}
