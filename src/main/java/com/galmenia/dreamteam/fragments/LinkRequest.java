/*
 * A Volley string request that POSTs to the links endpoint, passing the reply to
 * NewsResponseListener and failures to NewsErrorListener.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.Map;

public final class LinkRequest extends com.android.volley.toolbox.StringRequest {

    @Override
    public final Map<String, String> getParams() {
        // Returning null means the POST carries no form parameters.
        return null;
    }

    public LinkRequest(NewsResponseListener listener, NewsErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/dreamteam/getLinks.php", listener, errorListener);
    }
}
