/*
 * Handles the Back key for a ScheduleWebviewFragment: it steps back through the fragment's WebView
 * history instead of leaving the screen.
 */
package com.galmenia.dreamteam.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final ScheduleWebviewFragment fragment;

    public BackKeyListener(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key-down event is not consumed, so Back is claimed only on release and only when
            // history exists; otherwise false lets the default Back handling run.
            if (event.getAction() == KeyEvent.ACTION_UP && fragment.webView.canGoBack()) {
                fragment.webView.goBack();
                return true;
            }
        }
        return false;
    }
}
