/*
 * Volley error listener that shows a request failure as a short toast in the MatchListFragment's
 * activity.
 */
package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorToastListener implements Response.ErrorListener {
    public final MatchListFragment fragment;

    public ErrorToastListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        Toast.makeText(fragment.activity, "" + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
