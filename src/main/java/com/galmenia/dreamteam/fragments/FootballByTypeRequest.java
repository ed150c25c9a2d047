package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the fixed parameters type=hide and value=no. getParams() builds a new map on each call.
 */
public final class FootballByTypeRequest extends com.android.volley.toolbox.StringRequest {
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type","hide");
        params.put("value","no");
        return params;
    }
    public FootballByTypeRequest(FootballMatchListResponseListener listener, MatchesErrorListener errorListener) {
        super(Request.Method.POST, "https://scores.example/dreamteam/FootballScripts/v2/getFootballByType.php", listener, errorListener);
    }
}
