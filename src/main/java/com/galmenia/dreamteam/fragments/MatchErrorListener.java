/*
 * Shows any Volley failure from the kabaddi list request as a short toast on the fragment's
 * activity.
 */
package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

public final class MatchErrorListener implements com.android.volley.Response.ErrorListener {

    public final MatchesPageFragment fragment;

    public MatchErrorListener(MatchesPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Adding "" turns a null message into the text "null" rather than passing null to
        // makeText.
        Toast.makeText(fragment.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
