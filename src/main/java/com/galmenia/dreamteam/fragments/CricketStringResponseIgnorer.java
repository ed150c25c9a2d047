/*
 * Volley success listener that drops the response body without reading it.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;

public final class CricketStringResponseIgnorer
        implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) {}
}
