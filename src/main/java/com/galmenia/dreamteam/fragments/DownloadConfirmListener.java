package com.galmenia.dreamteam.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

/**
 * On "Yes", queues the file with the system DownloadManager and saves it to the public Downloads
 * directory.
 */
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
        // Forwarding the WebView's cookies and user agent lets the download manager fetch files
        // that need the page's session.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(this.url));
        request.addRequestHeader("User-Agent", this.userAgent);
        request.allowScanningByMediaScanner();
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during the download and
        // stays after it completes.
        request.setNotificationVisibility(1);

        // "download" is the value of Context.DOWNLOAD_SERVICE.
        String service = "download";
        Context context = fragment.requireActivity();

        Object systemService = context.getSystemService(service);
        DownloadManager downloadManager = (DownloadManager) systemService;
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
        // If the service is unavailable, nothing is queued and no message is shown.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
