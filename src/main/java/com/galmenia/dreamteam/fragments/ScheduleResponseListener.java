package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScheduleResponseListener implements com.android.volley.Response.Listener {

    public final ScheduleWebviewFragment fragment;

    public ScheduleResponseListener(ScheduleWebviewFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Only a "status" of exactly "Success" loads "schedule" as the page URL. Any other status,
     * malformed JSON or a missing key hides the progress bar and shows a toast.
     */
    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("Success")) {
                fragment.url = jsonObject.getString("schedule");

                fragment.webView.loadUrl(fragment.url);
            } else {
                fragment.progressBar.setVisibility(View.GONE);
                Toast.makeText(fragment.requireActivity(), "Try Again Later", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            fragment.progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.requireActivity(), "Try Again Later", Toast.LENGTH_SHORT).show();
        }
    }
}
