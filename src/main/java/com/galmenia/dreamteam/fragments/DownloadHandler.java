/*
 * Acts as a WebView DownloadListener for a ScheduleWebviewFragment. When a page starts a download,
 * storage permission is checked first. The code then derives a file name and asks the user in a
 * Yes/Cancel dialog. The actual download is left to ScheduleDownloadClickListener, so nothing is
 * fetched unless Yes is pressed.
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

public final class DownloadHandler implements DownloadListener {
    public final ScheduleWebviewFragment fragment;

    public DownloadHandler(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Runtime permission exists only from API 23. If it is missing, the permission is
        // requested with request code 1 and this download is dropped, so the user must start it
        // again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fragment.requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
        }
        Log.v("AndroiRide", "Permission Granted");

        // The name comes from the Content-Disposition header when present, otherwise from the URL
        // and MIME type.
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

        AlertDialog.Builder downloadDialogBuilder = new AlertDialog.Builder(fragment.requireActivity());

        // The dialog is filled through the builder's AlertParams fields directly rather than its
        // setter methods.
        AlertController.AlertParams alertParams = downloadDialogBuilder.P;
        alertParams.mTitle = "Download";

        alertParams.mMessage = "Do you want to download" + fileName;

        // The listener holds url, userAgent and fileName, so the later click can rebuild the
        // request without this handler.
        DialogInterface.OnClickListener downloadDialogClickListener = new ScheduleDownloadClickListener(fragment, url, userAgent, fileName);
        alertParams.mPositiveButtonText = "Yes";
        alertParams.mPositiveButtonListener = downloadDialogClickListener;

        DialogInterface.OnClickListener cancelDialogClickListener = new ScheduleCancelDialogListener();
        alertParams.mNegativeButtonText = "Cancel";
        alertParams.mNegativeButtonListener = cancelDialogClickListener;

        downloadDialogBuilder.create().show();
    }
}
