/*
 * Volley error listener that drops every failure, for requests whose outcome is not needed.
 */
package com.galmenia.dreamteam.fragments;

public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) { }
}
