package com.galmenia.dreamteam.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.galmenia.dreamteam.R;

/**
 * First tab of the match screens: shows the match's score page, the "scoreLink" that the tapped
 * row stored in the "data" preferences.
 */
public class ScoreLinkWebviewFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_fragment, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(View view) {
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The client hides progressBar once the page shows; back steps through the page history.
        webView.setWebViewClient(new ScoreLinkWebViewClient(this));
        webView.setOnKeyListener(new WebviewBackKeyListener(this));
        webView.setDownloadListener(new WebviewDownloadListener(this));

        // A missing link reads as "", which loads nothing.
        webView.loadUrl(requireActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("scoreLink", ""));
    }
}
