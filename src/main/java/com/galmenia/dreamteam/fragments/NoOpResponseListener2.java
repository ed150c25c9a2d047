package com.galmenia.dreamteam.fragments;

/**
 * Drops the response. MatchClickListener uses it for the view request, which only needs to be
 * sent.
 */
public final class NoOpResponseListener2 implements com.android.volley.Response.Listener {
    @Override
    public void onResponse(Object response) { }
}
