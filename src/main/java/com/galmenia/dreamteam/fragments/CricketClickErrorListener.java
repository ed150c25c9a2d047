package com.galmenia.dreamteam.fragments;

/**
 * Ignores failures. MatchClickListener uses it so a failed click request never interrupts
 * navigation.
 */
public final class CricketClickErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) { }
}
