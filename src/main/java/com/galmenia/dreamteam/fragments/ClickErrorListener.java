/*
 * Error callback for a Volley request that takes no action on failure.
 */
package com.galmenia.dreamteam.fragments;

public final class ClickErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
