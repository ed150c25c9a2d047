/*
 * Shows the page whose address arrives in the "link" extra inside a WebView, with a transparent
 * dialog covering it until loading ends. Links followed inside the page open in the same WebView.
 * The dialog closes when a page finishes loading or an error is reported, and an error also shows
 * a short "Try again later" toast.
 */
package com.galmenia.dreamteam;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class TCPPActivity extends AppCompatActivity {
    public String link;
    public Dialog Pdialog;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcpp);

        link = getIntent().getStringExtra("link");

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Scripts and DOM storage are enabled for pages that rely on them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        // A wide viewport with overview mode loads the page zoomed out to the screen width, and
        // built-in controls let the user zoom back in.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        Pdialog = new Dialog(this);
        // A touch outside the dialog does not close it, but the back key does.
        Pdialog.setCanceledOnTouchOutside(false);
        Pdialog.setCancelable(true);
        if (Pdialog.getWindow() != null) {
            Pdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        Pdialog.show();


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first finished page closes the dialog; later pages find it already
                // gone.
                if (Pdialog.isShowing()) {
                    Pdialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a reported load error the dialog is dismissed without the showing check used
                // above.
                Pdialog.dismiss();
                Toast.makeText(TCPPActivity.this, "Try again later", Toast.LENGTH_SHORT).show();
            }

        });
        webView.loadUrl(link);
    }
}
