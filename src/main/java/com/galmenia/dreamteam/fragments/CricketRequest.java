/*
 * Volley POST request that sends the fragment's match id as form field "id" to the cricket view
 * script. Its success and error listeners have empty bodies, so the server's reply and any failure
 * are dropped. It holds the fragment rather than a copied id, so getParams reads whatever matchId
 * holds at that moment.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class CricketRequest extends StringRequest {

    /**
     * The fragment stays reachable for as long as Volley keeps this request.
     */
    public final CricketDreamImageFragment fragment;

    public CricketRequest(CricketDreamImageFragment fragment,
                          CricketStringResponseIgnorer cricketStringResponseIgnorer,
                          CricketErrorIgnorer cricketErrorIgnorer) {
        super(Request.Method.POST, "https://api.example/dreamteam/CricketScripts/viewcricket.php",
                cricketStringResponseIgnorer, cricketErrorIgnorer);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // matchId is read when Volley builds the body, not when the request is constructed.
        params.put("id",fragment.matchId);

        return params;
    }
}
