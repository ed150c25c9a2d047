/*
 * Volley POST for the cricket match list. The reply text goes to CricketMatchListResponseListener,
 * and any failure goes to ErrorToastListener.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class CricketByTypeRequest extends com.android.volley.toolbox.StringRequest {


    public CricketByTypeRequest(CricketMatchListResponseListener listener, ErrorToastListener errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/CricketScripts/v2/getCricketByType.php",
                listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // Volley form-encodes these pairs as the POST body, and a new map is built on each call.
        Map<String, String> params = new HashMap<>();
        params.put("type", "hide");
        params.put("value", "no");
        return params;
    }
}
