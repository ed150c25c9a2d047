/*
 * Runs when the user confirms a WebView download. It builds a DownloadManager request for the URL
 * that carries the WebView's cookies and user agent, then queues it to save into the public
 * Downloads folder under the given file name.
 */
package com.galmenia.dreamteam.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {

    public final ScoreLinkWebviewFragment fragment;
    public final String url;
    public final String userAgent;
    public final String fileName;

    public DownloadConfirmListener (ScoreLinkWebviewFragment scoreLinkWebviewFragment,
                                    String url,
                                    String userAgent,
                                    String fileName) {
        fragment = scoreLinkWebviewFragment;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
        // Copies the WebView's cookies for this URL, so the download is made with the same session
        // the page used.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(this.url));
        request.addRequestHeader("User-Agent", this.userAgent);
        request.allowScanningByMediaScanner();
        // The notification shows during the download and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The service is looked up through the fragment's activity, so the fragment must still be
        // attached, because requireActivity throws otherwise.
        DownloadManager downloadManager = (DownloadManager) fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
        // If no download service is returned, the request is dropped without any message.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
