package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a cricket match click to the server. getParams() returns a map whose only entry is the match id.
 */
public final class CricketClickRequest extends com.android.volley.toolbox.StringRequest {

    public final String id;


    public CricketClickRequest(NoOpResponseListener2 responseListener, NoOpErrorListener2 errorListener, String str) {
        super(Request.Method.POST, "https://backend.example/dreamteam/CricketScripts/clickcricket.php"
                , responseListener, errorListener
                   );
        id = str;
    }

    @Override
    public final Map<String, String> getParams() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        return hashMap;
    }

}
