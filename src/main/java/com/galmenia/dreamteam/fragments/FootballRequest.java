/*
 * Volley POST that sends one match id as form field "id" to the football click script. Its reply
 * and errors go to listeners with empty bodies, so nothing comes back to the caller.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class FootballRequest extends StringRequest {

    /**
     * Fixed at construction, unlike CricketRequest, which reads its fragment each time the body is
     * built.
     */
    public final String matchId;

    public FootballRequest(FootballStringResponseIgnorer footballStringResponseIgnorer,
                           FootballErrorIgnorer footballErrorIgnorer,
                           String matchId) {
        super(Request.Method.POST, "https://api.example/dreamteam/FootballScripts/clickfootball.php",
                footballStringResponseIgnorer, footballErrorIgnorer);
        this.matchId = matchId;
    }
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",matchId);

        return params;
    }
}
