/*
 * Reports a kabaddi match view to the server by POSTing the id of the TeamFragment it was built
 * with. Both listeners do nothing, so the outcome is not checked.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class KabaddiViewRequest extends com.android.volley.toolbox.StringRequest {

    public final TeamFragment fragment;

    public KabaddiViewRequest(TeamFragment fragment,  NoOpResponseListener listener, NoOpErrorListener errorListener) {
        super(
                Request.Method.POST,
                "https://backend.example/dreamteam/KabaddiScripts/viewkabaddi.php",
                listener,
                errorListener
        );
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // fragment.id is read when Volley builds the body, not when the request is created, so it
        // must be set before the request is sent.
        params.put("id", fragment.id);
        return params;
    }
}
