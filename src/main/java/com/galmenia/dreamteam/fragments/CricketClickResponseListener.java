package com.galmenia.dreamteam.fragments;

/**
 * Drops the response. MatchClickListener uses it for the click request, which only needs to be
 * sent.
 */
public final class CricketClickResponseListener implements com.android.volley.Response.Listener {
    @Override
    public void onResponse(Object response) { }
}
