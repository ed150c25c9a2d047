package com.galmenia.dreamteam.fragments;

import android.view.KeyEvent;
import android.view.View;

/**
 * Lets the back key step through the web view's history before anything else handles it.
 */
public final class HomeLinkKeyListener implements View.OnKeyListener {

    public final ScoreLinkWebviewFragment fragment;

    public HomeLinkKeyListener(ScoreLinkWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // On back key release, go back inside the web view if it has history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && fragment.webView.canGoBack()) {
                fragment.webView.goBack();
                return true;
            }
        }
        // Other keys, key-down events, and back with no history are passed on unhandled.
        return false;
    }
}
