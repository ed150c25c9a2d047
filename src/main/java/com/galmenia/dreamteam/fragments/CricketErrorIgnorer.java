/*
 * Volley error listener that discards every failure without reporting anything.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CricketErrorIgnorer implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
