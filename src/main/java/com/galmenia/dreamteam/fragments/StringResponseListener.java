/*
 * Volley success listener with an empty body. It is the response type that ViewFootballRequest's
 * constructor requires.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;

/**
 * The response is ignored.
 */
public final class StringResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
    }
}
