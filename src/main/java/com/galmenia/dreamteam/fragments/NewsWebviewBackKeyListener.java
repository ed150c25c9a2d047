/*
 * Makes the Back key step back through the news WebView's history before anything else handles it.
 */
package com.galmenia.dreamteam.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class NewsWebviewBackKeyListener implements View.OnKeyListener {
    public final NewsWebviewFragment fragment;

    public NewsWebviewBackKeyListener(NewsWebviewFragment newsWebviewFragment) {
        fragment = newsWebviewFragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Only key-up is consumed. Key-down returns false, and Back falls through whenever the
            // WebView has no history.
            if (event.getAction() == KeyEvent.ACTION_UP
                    && fragment.webView.canGoBack()) {
                fragment.webView.goBack();
                return true;
            }

        }
        // Returning false lets the host handle Back as usual, for example to leave the screen.
        return false;
    }
}
