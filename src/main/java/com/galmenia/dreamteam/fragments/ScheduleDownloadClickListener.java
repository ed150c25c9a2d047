/*
 * Enqueues the download chosen in DownloadHandler's dialog when the user presses Yes. The URL,
 * user agent and guessed file name are held from construction. The system DownloadManager request
 * carries the WebView's cookies and the same user agent, so the server sees the download as coming
 * from the page's session.
 */
package com.galmenia.dreamteam.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

public final class ScheduleDownloadClickListener implements DialogInterface.OnClickListener {
    public final ScheduleWebviewFragment fragment;
    public final String fileName;
    public final String userAgent;
    public final String url;

    public ScheduleDownloadClickListener(ScheduleWebviewFragment fragment, String url, String userAgent, String fileName) {
        this.fragment = fragment;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The cookie header is looked up per URL in the WebView's shared CookieManager.
        String cookie = CookieManager.getInstance().getCookie(url);

        request.addRequestHeader("Cookie", cookie);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // The completion notification stays visible after the download ends.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The target is the public Downloads directory, named by the file name derived from the
        // URL and headers.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // A missing DownloadManager service leaves the click with no effect and no message.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }

    }
}
