/*
 * Starts a WebView download by first asking the user to confirm. On Android 6.0 (API 23) and later
 * it checks write-storage permission. If that permission is missing it requests it and drops this
 * download, so the user must tap the link again after granting. Otherwise it guesses a file name
 * and shows a dialog. "Yes" hands the URL, user agent and name to NewsDownloadConfirmListener, and
 * "Cancel" only closes the dialog.
 */
package com.galmenia.dreamteam.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public final class NewsWebviewDownloadListener implements DownloadListener {
    public final NewsWebviewFragment fragment;

    public NewsWebviewDownloadListener(NewsWebviewFragment newsWebviewFragment) {
        fragment = newsWebviewFragment;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
                                String contentDisposition, final String mimetype, long contentLength) {
        // Below API 23, storage permission is granted at install, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fragment.requireActivity().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission revoked");
                // Request code 1 marks this permission request for whatever handles the result.
                // Nothing here resumes the download afterwards.
                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                return;
            }
        }
        Log.v("AndroiRide", "Permission Granted");

        // The name comes from the URL, Content-Disposition and MIME type. For example,
        // ".../report.pdf" with no disposition and "application/pdf" gives "report.pdf".
        final String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

        // Build and show the dialog to confirm user wants to download
        // the file.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(fragment.requireActivity());

        // Builder init
        builder.setTitle("Download");
        builder.setMessage("Do you want to download" + filename);

        // Positive button
        builder.setPositiveButton("Yes", new NewsDownloadConfirmListener(fragment, url, userAgent,
                                                            filename));
        // Negative button
        builder.setNegativeButton("Cancel", new DownloadCancelListener());

        // Show dialog
        builder.create().show();
    }
}
