package com.galmenia.dreamteam.fragments;

/**
 * Ignores failures. MatchClickListener uses it so a failed view request never interrupts
 * navigation.
 */
public final class NoOpErrorListener2 implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) { }
}
