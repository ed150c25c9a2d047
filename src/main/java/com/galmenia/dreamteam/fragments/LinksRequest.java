package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class LinksRequest extends StringRequest {
    /**
     * POST to the links endpoint; results go to LinksResponseListener and failures to
     * LinksErrorListener.
     */
    public LinksRequest(LinksResponseListener responseListener, LinksErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/getLinks.php", responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }
}
