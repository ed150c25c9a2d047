/*
 * When the schedule request fails, hides the fragment's progress bar and shows a "Try Again Later"
 * toast.
 */
package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

public final class ScheduleErrorListener implements com.android.volley.Response.ErrorListener {

    public final ScheduleWebviewFragment fragment;

    public ScheduleErrorListener(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.requireActivity(), "Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
