/*
 * Volley response listener that ignores the reply, for requests where only sending matters.
 */
package com.galmenia.dreamteam.fragments;

public final class NoOpResponseListener implements com.android.volley.Response.Listener {
    @Override
    public void onResponse(Object response) { }
}
