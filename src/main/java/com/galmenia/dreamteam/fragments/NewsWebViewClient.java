/*
 * Manages loading for the WebView of a NewsWebviewFragment. Third-party cookies are re-enabled on
 * the fragment's webView at each page start, and its progressBar is hidden as soon as a page's
 * content becomes visible. Web URLs load inside the view, while other schemes go to an external
 * app, with a PDF-typed retry for URLs containing .pdf. On a load error the page is replaced by
 * about:blank and an alert is shown whose Ok button is handled by DialogClickListener.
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

import app.listeners.DialogClickListener;

public final class NewsWebViewClient extends WebViewClient {
    public final NewsWebviewFragment fragment;

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The setting applies to the fragment's webView rather than to the view argument, and it
        // is repeated on every page start.
        CookieManager.getInstance().setAcceptThirdPartyCookies(fragment.webView, true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // Hiding the progress bar here ends the spinner once the new page is drawn, before loading
        // may have fully finished.
        fragment.progressBar.setVisibility(View.GONE);
    }

    public NewsWebViewClient(NewsWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Only http and https are left to the WebView, by returning false.
        if (URLUtil.isNetworkUrl(url))
            return false;

        // Any other URL is handed to the system as a view intent. True means the WebView does not
        // load it.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("AndroiRide", e.toString());
            Toast.makeText(fragment.requireActivity(), "No Activity Found", Toast.LENGTH_SHORT).show();
        }
        // A non-network URL containing .pdf anywhere is launched a second time with the PDF type
        // when no app took the generic attempt.
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        // The method reports the URL as handled even when both launch attempts failed, so the
        // WebView never shows an error for it.
        return true;
    }

    /**
     * Deprecated String overload with the same routing as the request version, minus the debug
     * log.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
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
            // Any exception from stopLoading is ignored so that the back step, the blank page and
            // the dialog still run.
            view.stopLoading();
        } catch (Exception ignore) {
        }

        // The view steps back one entry when possible, then about:blank is loaded either way to
        // hide the error page.
        if (view.canGoBack())
            view.goBack();

        view.loadUrl("about:blank");

        AlertDialog alertDialog = new AlertDialog.Builder(fragment.requireActivity()).create();
        alertDialog.setTitle("No network connection");

        // The text is put into the controller's message field and, when the message TextView
        // already exists, into that view as well.
        AlertController alert = alertDialog.mAlert;
        alert.mMessage = "Enable mobile data connection to access this...";
        TextView textView = alert.mMessageView;
        if (textView != null)
            textView.setText("Enable mobile data connection to access this...");

        // DialogClickListener is given 1 and this client, and handles the Ok press.
        DialogClickListener okListener = new DialogClickListener(1, this);

        alertDialog.mAlert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", okListener);
        alertDialog.show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
