package com.galmenia.dreamteam.fragments;

import java.util.Map;

/**
 * Uses the same address as LinksRequest and supplies no parameters, but reports to
 * TransportCallback and ReferralCallbacks.
 */
public final class ScheduleLinksRequest extends com.android.volley.toolbox.StringRequest {

    public ScheduleLinksRequest(TransportCallback listener, ReferralCallbacks errorListener) {
        super(1, "https://backend.example/dreamteam/getLinks.php",
                listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }
}
