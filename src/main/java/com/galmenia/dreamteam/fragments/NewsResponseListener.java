package com.galmenia.dreamteam.fragments;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class NewsResponseListener implements Response.Listener<String> {

    public final NewsWebviewFragment fragment;

    public NewsResponseListener(NewsWebviewFragment newsWebviewFragment){
        fragment = newsWebviewFragment;
    }
    @Override
    public final void onResponse(String response) {
        // Expects JSON with "status" and "news". A missing key or malformed body is logged and,
        // like any other status, hides the progress bar with a toast.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only the exact string "Success" loads a page; any other status hides the progress bar
            // and shows a toast.
            if(jsonObject.getString("status").equals("Success")){
                String url = jsonObject.getString("news");
                // The URL is stored on the fragment before loading it.
                fragment.url = url;
                fragment.webView.loadUrl(fragment.url);
            }else {
                fragment.progressBar.setVisibility(View.GONE);
                Toast.makeText(fragment.requireActivity(), "Try Again Later",Toast.LENGTH_SHORT)
                     .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.requireActivity(), "Try Again Later",Toast.LENGTH_SHORT).show();
        }
    }
}
