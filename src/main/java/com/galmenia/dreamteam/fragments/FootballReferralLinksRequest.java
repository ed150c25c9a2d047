/*
 * Volley POST to the referral-links endpoint with no form fields. The reply goes to
 * TransportCallback, and failures go to ReferralCallbacks.
 */
package com.galmenia.dreamteam.fragments;

import com.android.volley.Request;

import java.util.Map;

public final class FootballReferralLinksRequest extends com.android.volley.toolbox.StringRequest {

    public FootballReferralLinksRequest(TransportCallback listener, ReferralCallbacks errorListener) {
        super(Request.Method.POST, "https://backend.example/dreamteam/getLinks.php",
                listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // Returning null gives Volley no parameters to encode, so the POST carries no body.
        return null;
    }
}
