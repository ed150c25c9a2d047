/*
 * Response callback for a Volley request that ignores the returned body.
 */
package com.galmenia.dreamteam.fragments;

public final class ClickResponseListener implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object response) {
    }
}
