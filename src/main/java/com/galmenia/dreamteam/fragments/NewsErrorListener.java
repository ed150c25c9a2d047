/*
 * Handles any failed news request: it hides the news fragment's progress bar and shows a short
 * "Try Again Later" toast.
 */
package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

public final class NewsErrorListener implements com.android.volley.Response.ErrorListener {

    public final NewsWebviewFragment fragment;

    public NewsErrorListener(NewsWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        // requireActivity throws if the fragment is no longer attached when the error arrives.
        Toast.makeText(fragment.requireActivity(), "Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
