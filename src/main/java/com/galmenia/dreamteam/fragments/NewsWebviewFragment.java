/*
 * Shows the news page in a WebView whose address comes from the backend, not from the app.
 * onViewCreated finds the layout's WebView and progress bar, turns on JavaScript and DOM storage,
 * and attaches the page client, back-key listener and download listener. It then queues a link
 * request on a new Volley queue. Every listener receives this fragment and works through its
 * public fields, so those fields must be set before the request goes out.
 */
package com.galmenia.dreamteam.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galmenia.dreamteam.R;

/**
 * News tab of MainActivity. The page address is fetched from the links endpoint; NewsResponseListener
 * stores it in url and loads it.
 */
public class NewsWebviewFragment extends Fragment {

    /**
     * Public so that the listeners given this fragment can drive it. It stays null until
     * onViewCreated runs.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public String url;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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

        // All three listeners are set before the request is queued, so a response that loads the
        // page finds them already in place.
        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.setOnKeyListener(new NewsWebviewBackKeyListener(this));
        webView.setDownloadListener(new NewsWebviewDownloadListener(this));

        // The cache is cleared so the address is always asked afresh.
        LinkRequest request = new LinkRequest(new NewsResponseListener(this), new NewsErrorListener(this));
        RequestQueue queue = Volley.newRequestQueue(requireContext());
        queue.getCache().clear();
        queue.add(request);
    }
}
