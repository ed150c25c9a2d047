/*
 * Volley POST for the kabaddi match list. The reply goes to MatchListResponseListener, and
 * failures are shown as a toast by MatchErrorListener.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class KabaddiByTypeRequest extends com.android.volley.toolbox.StringRequest {
    public KabaddiByTypeRequest(MatchListResponseListener listener, MatchErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/KabaddiScripts/v2/getKabaddiByType.php",
                listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // This is the same hide/no pair the cricket request sends; Volley encodes it as the form
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("type", "hide");
        params.put("value", "no");
        return params;
    }
}
