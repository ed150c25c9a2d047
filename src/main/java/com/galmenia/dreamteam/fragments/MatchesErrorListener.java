/*
 * Shows a failed Volley request's message as a short toast on the owning fragment's activity.
 */
package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

public final class MatchesErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null.
        Toast.makeText(this.fragment.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public final FootballMatchListFragment fragment;

    public MatchesErrorListener(FootballMatchListFragment fragment) {
        this.fragment = fragment;
    }
}
