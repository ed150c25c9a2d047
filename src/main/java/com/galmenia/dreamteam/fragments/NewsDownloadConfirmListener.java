/*
 * Runs when the user confirms a WebView download. It hands the file to the system DownloadManager
 * with the WebView's cookies for that URL and the page's user agent. The file is saved under the
 * given name in the public Downloads folder, and a notification shows progress and completion.
 */
package com.galmenia.dreamteam.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

public final class NewsDownloadConfirmListener implements DialogInterface.OnClickListener {
    public final NewsWebviewFragment fragment;
    /**
     * The URL, user agent and file name all come from NewsWebviewDownloadListener when the dialog
     * is built.
     */
    public final String url;
    public final String userAgent;
    public final String fileName;

    public NewsDownloadConfirmListener(NewsWebviewFragment newsWebviewFragment, String url,
                                    String userAgent, String fileName) {
        fragment = newsWebviewFragment;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String cookies = CookieManager.getInstance().getCookie(url);

        // Request object
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Passing the WebView's cookies and user agent lets the download reuse the session that
        // the page had.
        request.addRequestHeader("Cookie", cookies);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // With this setting the notification stays visible while downloading and after it
        // finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Get download service and enqueue file
        DownloadManager manager;
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the button is pressed.
        manager = (DownloadManager) fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The destination must be set before enqueue, since enqueue hands the finished request to
        // the system.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // If no download service is returned, the click does nothing and gives no message.
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}
