/*
 * Makes the back key step back through the fragment's WebView history instead of leaving the
 * screen, as long as the WebView has a page to go back to.
 */
package com.galmenia.dreamteam.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class WebviewBackKeyListener implements View.OnKeyListener {

    public final ScoreLinkWebviewFragment fragment;

    public WebviewBackKeyListener(ScoreLinkWebviewFragment scoreLinkWebviewFragment) {
        fragment = scoreLinkWebviewFragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is consumed, and the press and all other keys return false and go
        // to default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (fragment.webView
                .canGoBack())) {
            fragment.webView.goBack();
            return true;
        }
        return false;
    }
}
