/*
 * Controls page loading in the schedule fragment's WebView. The progress bar hides once a page
 * first becomes visible, and third-party cookies are allowed as each page starts. A load error
 * swaps in a blank page and opens a dialog whose Ok button restarts the app. Links that are not
 * http or https go to other apps instead of being loaded. Both shouldOverrideUrlLoading overloads,
 * the request form and the older string form, apply the same rules.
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

public final class ScheduleWebViewClient extends WebViewClient {

    public final ScheduleWebviewFragment fragment;

    public ScheduleWebViewClient(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // onPageCommitVisible comes when the new page first draws, before onPageFinished, so the
        // spinner goes away as soon as content shows.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Applied on every page start and to the fragment's WebView; true lets pages set and send
        // cookies for other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(fragment.webView, true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Any exception from stopLoading is swallowed so the rest of the error handling still
        // runs.
        try {
            view.stopLoading();
        } catch (Exception e) { }
        // Going back and then loading about:blank replaces the error page with an empty one;
        // about:blank is loaded whether or not there was a page to go back to.
        if (view.canGoBack()) {
            view.goBack();
        }
        view.loadUrl("about:blank");

        AlertDialog errorDialog;
        errorDialog = new AlertDialog.Builder(fragment.requireActivity()).create();
        errorDialog.setTitle("No network connection");
        // The message is written into the dialog's AlertController fields directly: mMessage
        // before show(), and mMessageView only if that view already exists.
        AlertController alert = errorDialog.mAlert;
        alert.mMessage = "Enable mobile data connection to access this...";
        TextView messageView = alert.mMessageView;
        if (messageView != null) {
            messageView.setText("Enable mobile data connection to access this...");
        }

        /* on take me home... handler */
        DialogInterface.OnClickListener exitClicked = new NetworkErrorDialogListener(this);
        // Ok goes to NetworkErrorDialogListener, which finishes this activity and restarts
        // MainActivity.
        errorDialog.mAlert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", exitClicked);

        /* display the dialog */
        errorDialog.show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // isNetworkUrl is true for http and https URLs; returning false lets the WebView load the
        // page itself.
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Returning true after a successful start keeps the WebView from loading the URL;
                // a tel: link, for example, goes to a dialer app.
                fragment.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.e("AndroiRide", e.toString());
                Toast.makeText(fragment.requireActivity(), "No Activity Found", Toast.LENGTH_SHORT).show();
            }
        }
        // Only reached for non-web URLs that no app took above. Such a URL containing ".pdf" gets
        // a second ACTION_VIEW with the PDF type.
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Adding the type asks for an app that handles PDFs in particular, which may exist
            // when no app took the bare URL.
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        // true for every non-web URL, so the WebView never loads one, even when no app opened it.
        return true;
    }

    /**
     * Same rules as the overload above, for the string callback; only the first toast's text
     * differs.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (URLUtil.isNetworkUrl(url)) {
            return false;
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.e("AndroiRide", e.toString());
                Toast.makeText(fragment.requireActivity(), "No Activity Found....", Toast.LENGTH_SHORT).show();
            }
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

}
