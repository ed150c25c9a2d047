/*
 * POSTs a match id to the football view endpoint. The id is read from a DreamImageFragment when
 * Volley asks for the body.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ViewFootballRequest extends StringRequest {
    public final DreamImageFragment fragment;

    public ViewFootballRequest(DreamImageFragment fragment, StringResponseListener responseListener, EmptyErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/FootballScripts/viewfootball.php", responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getParams() {
        // The map is rebuilt on each call, so the current fragment.matchId is sent as the form
        // field "id", and not its value when the request was created.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", this.fragment.matchId);
        return params;
    }
}
