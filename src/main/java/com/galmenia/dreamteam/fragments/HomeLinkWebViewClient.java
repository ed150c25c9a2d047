/*
 * Steers page loading in the WebView of a ScoreLinkWebviewFragment. Each page start enables
 * third-party cookies on the fragment's webView, and the fragment's progressBar is hidden once a
 * page first becomes visible. Both shouldOverrideUrlLoading overloads let the WebView load http
 * and https itself and send any other URL to an external app, falling back to a PDF viewer for
 * URLs containing .pdf. On a load error, the view is cleared to about:blank and a dialog offers a
 * restart through RestartMainListener.
 */
package com.galmenia.dreamteam.fragments;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class HomeLinkWebViewClient extends WebViewClient {
    public final ScoreLinkWebviewFragment fragment;

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Applies to the fragment's webView rather than the view passed in, and runs on every
        // page start.
        CookieManager.getInstance().setAcceptThirdPartyCookies(fragment.webView, true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // The progress bar is hidden when content first becomes visible, rather than waiting for
        // every resource to finish.
        fragment.progressBar.setVisibility(View.GONE);
    }

    public HomeLinkWebViewClient(ScoreLinkWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);

    }

    /**
     * This request-based overload reads the URL from the request and then follows the same routing
     * as the String overload.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // For http and https, false lets the WebView load the page itself.
        if (URLUtil.isNetworkUrl(url))
            return false;

        // Any other scheme, such as mailto: or tel:, is offered to an external app. Returning true
        // keeps the WebView from trying to load it.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("AndroiRide", e.toString());
            Toast.makeText(fragment.requireActivity(), "No Activity Found", Toast.LENGTH_SHORT).show();
        }
        // A non-network URL containing .pdf is sent again with the PDF type when no app took the
        // generic attempt.
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        // True is returned even when no app opened the URL, so the WebView never loads a
        // non-network URL itself.
        return true;
    }

    /**
     * Deprecated String overload with the same routing as the request overload. It also logs each
     * URL at debug level.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("yes1", "" + url);

        if (URLUtil.isNetworkUrl(url))
            return false;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("AndroiRide", e.toString());
            Toast.makeText(fragment.requireActivity(), "No Activity Found....", Toast.LENGTH_SHORT).show();
        }
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // A failure while stopping the load is swallowed so that the recovery steps after it
            // still run.
            view.stopLoading();
        } catch (Exception ignore) {
        }

        // Going back happens only when history exists, and about:blank is loaded in every case, so
        // the failed page's content is replaced.
        if (view.canGoBack())
            view.goBack();

        view.loadUrl("about:blank");

        AlertDialog alertDialog = new AlertDialog.Builder(fragment.requireActivity()).create();
        alertDialog.setTitle("No network connection");

        // The message is written to the controller's field and also to the message TextView if it
        // already exists, because the view may not be created before show().
        AlertController alert = alertDialog.mAlert;
        alert.mMessage = "Enable mobile data connection to access this...";
        TextView textView = alert.mMessageView;
        if (textView != null)
            textView.setText("Enable mobile data connection to access this...");

        // Pressing Ok finishes the current activity and starts MainActivity in a fresh task.
        RestartMainListener okListener = new RestartMainListener(this);

        alertDialog.mAlert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", okListener);
        alertDialog.show();
        // The superclass is called only after the recovery and the dialog are done.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }
}
