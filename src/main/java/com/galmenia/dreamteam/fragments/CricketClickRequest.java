package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a cricket match click to the server. getParams() returns a map whose only entry is the match id.
 */
public final class CricketClickRequest extends com.android.volley.toolbox.StringRequest {

    public final String id;


    public CricketClickRequest(CricketClickResponseListener responseListener, CricketClickErrorListener errorListener, String id) {
        super(Request.Method.POST, "https://backend.example/dreamteam/CricketScripts/clickcricket.php"
                , responseListener, errorListener
                   );
        this.id = id;
    }

    @Override
    public final Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }

}
