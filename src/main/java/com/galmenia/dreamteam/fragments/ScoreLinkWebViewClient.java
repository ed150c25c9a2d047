/*
 * Controls how the fragment's WebView handles navigation. HTTP and HTTPS links load inside it; any
 * other scheme goes to an external app through an ACTION_VIEW intent, with a second PDF-typed
 * attempt if no app accepts it. Page callbacks hide the fragment's progress bar once content is
 * visible and turn on third-party cookies for its WebView. A load error blanks the page and shows
 * a dialog whose Ok button is handled by ExitToMainListener. Both shouldOverrideUrlLoading
 * overloads route links the same way.
 */
package com.galmenia.dreamteam.fragments;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public final class ScoreLinkWebViewClient extends WebViewClient {
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Any exception from stopLoading is swallowed so the recovery steps below still run.
        try {
            webView.stopLoading();
        }
       catch (Exception e){}
        // Going back and then loading about:blank leaves a blank page in place of the failed
        // content.
        if(webView.canGoBack()){
            webView.goBack();
        }
        webView.loadUrl("about:blank");
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the error arrives.
        AlertDialog alertDialog = new AlertDialog.Builder(this.fragment.requireActivity()).create();
        alertDialog.setTitle("No network connection");
        alertDialog.setMessage("Enable mobile data connection to access this...");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new ExitToMainListener(this));
        alertDialog.show();
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }
    @Override
    @TargetApi(21)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();

        // isNetworkUrl is true for http and https URLs, and returning false lets the WebView load
        // them itself.
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        // Any other URL goes to an external VIEW intent. If no app handles it, a toast is shown.
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // The intent is started through the fragment, so the fragment must still be attached.
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("AndroiRide", e.toString());
            Toast.makeText(this.fragment.requireActivity(), "No Activity Found", Toast.LENGTH_SHORT).show();
        }
        // A URL containing ".pdf" gets a second try typed as a PDF when no app took the generic
        // intent above. The method returns true, so the WebView never loads these URLs.
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                // This attempt starts the activity from the WebView's own context rather than
                // through the fragment.
                webView.getContext().startActivity(intent);

            } catch (ActivityNotFoundException e) {

                Toast.makeText(this.fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
    public final ScoreLinkWebviewFragment fragment;

    public ScoreLinkWebViewClient(ScoreLinkWebviewFragment scoreLinkWebviewFragment) {
        this.fragment = scoreLinkWebviewFragment;
    }
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // Hides the progress bar as soon as the new page becomes visible, without waiting for
        // onPageFinished.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Runs again on every page start and applies to fragment.webView, whichever view fired the
        // callback.
        CookieManager.getInstance().setAcceptThirdPartyCookies(fragment.webView, true);
        super.onPageStarted(view, url, favicon);
    }
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("yes1",url +"");
        // Same routing as the WebResourceRequest overload; only the debug log and the toast text
        // differ.
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("AndroiRide", e.toString());
            Toast.makeText(this.fragment.requireActivity(), "No Activity Found....", Toast.LENGTH_SHORT).show();
        }
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);

            } catch (ActivityNotFoundException e) {

                Toast.makeText(this.fragment.requireActivity(), "No pdf view installed", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
