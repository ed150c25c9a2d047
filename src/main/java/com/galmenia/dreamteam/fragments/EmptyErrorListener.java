/*
 * Volley error listener that ignores every failure, so requests using it report nothing.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
